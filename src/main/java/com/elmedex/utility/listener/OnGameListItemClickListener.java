package com.elmedex.utility.listener;

public interface OnGameListItemClickListener {
    /**
     * A row click sends the game's id, name and session type; a chart click needs only the name.
     */
    void itemclick(String gameId, String gameName, String gameType);
    void itemclickChart(String gameName);
}
