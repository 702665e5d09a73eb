/*
 * Starline reply: a status flag and the gameList of GameListItem entries, both filled by Gson.
 */
package com.elmedex.utility.model.startline;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class StarlineResponse {

    /**
     * Declared as ArrayList, so Gson builds an ArrayList; null when the key is absent.
     */
    @SerializedName("gameList")
    private ArrayList<GameListItem> gameList;

    @SerializedName("status")
    private boolean status;


    public ArrayList<GameListItem> getGameList() {
        return gameList;
    }

    public boolean isStatus() {
        return status;
    }

}
