/*
 * One game entry from GameResponse's data list, filled by Gson: id, name, active flag, current
 * market status, text status and a weekly Schedule.
 */
package com.elmedex.utility.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class GameListModel {

    @SerializedName("currentMarketStatus")
    private boolean currentMarketStatus;

    @SerializedName("currentStatus")
    private String currentStatus;

    @SerializedName("gameName")
    private String gameName;

    /**
     * The JSON key is _id; the annotation, not the field name, decides which key fills this field.
     */
    @SerializedName("_id")
    private String id;

    /**
     * Gson reads the isActive key through the annotation, and the getter keeps that same name.
     */
    @SerializedName("isActive")
    private boolean isActive;

    @SerializedName("schedule")
    private Schedule schedule;

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getGameName() {
        return gameName;
    }

    public String getId() {
        return id;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isCurrentMarketStatus() {
        return currentMarketStatus;
    }
}
