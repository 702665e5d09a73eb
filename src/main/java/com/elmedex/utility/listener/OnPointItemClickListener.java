/*
 * Asks the owner to remove the given AddPointModel entry at its position.
 */
package com.elmedex.utility.listener;

import com.elmedex.utility.model.AddPointModel;

public interface OnPointItemClickListener {

    void removePointItem(AddPointModel model, int position);
}
