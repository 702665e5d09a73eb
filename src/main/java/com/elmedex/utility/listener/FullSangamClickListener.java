/*
 * Asks the owner to remove the given FullSangamModel entry at its position.
 */
package com.elmedex.utility.listener;

import com.elmedex.utility.model.FullSangamModel;

public interface FullSangamClickListener {

    void removeItem(FullSangamModel model, int position);
}
