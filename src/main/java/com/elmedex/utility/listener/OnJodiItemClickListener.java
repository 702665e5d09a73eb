/*
 * Asks the owner to remove the given AddJodiModel entry at its position.
 */
package com.elmedex.utility.listener;

import com.elmedex.utility.model.AddJodiModel;

public interface OnJodiItemClickListener {

    void removeItem(AddJodiModel model, int position);
}
