package com.elmedex.utility.listener;

public interface OnGameListItemClickListener {
    /**
     * A row click sends id, name and status; a chart click needs only the id.
     */
    void itemclick(String id,String name,String status);
    void itemclickChart(String id);
}
