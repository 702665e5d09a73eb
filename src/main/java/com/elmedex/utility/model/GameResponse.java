/*
 * Top-level reply for the game list, filled by Gson: a status flag and message, the server's
 * current day and time both as text and as minutes, and the list of GameListModel entries.
 */
package com.elmedex.utility.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class GameResponse {

    @SerializedName("currentDay")
    private String currentDay;

    @SerializedName("currentTime")
    private String currentTime;

    @SerializedName("currentTimeInMinutes")
    private int currentTimeInMinutes;

    /**
     * Gson leaves a field at its default when its key is absent, so this list is null if the reply
     * has no data key.
     */
    @SerializedName("data")
    private List<GameListModel> data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public String getCurrentDay() {
        return currentDay;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public int getCurrentTimeInMinutes() {
        return currentTimeInMinutes;
    }

    public List<GameListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
