/*
 * Reports a click by the clicked item's position only.
 */
package com.elmedex.utility.listener;

public interface OnItemClickListener {
    void onListClick(int pos);
}
