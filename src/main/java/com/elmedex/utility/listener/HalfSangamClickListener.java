/*
 * Asks the owner to remove the given HalfSangamModel entry at its position.
 */
package com.elmedex.utility.listener;

import com.elmedex.utility.model.HalfSangamModel;

public interface HalfSangamClickListener {

    void removeItem(HalfSangamModel model, int position);
}
