/*
 * Opening hours for one weekday: open and close times as strings plus a market status flag, all
 * read-only once Gson fills them.
 */
package com.elmedex.utility.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from removing or renaming the fields that Gson fills by reflection.
 */
@Keep
public class DaySchedule {

    @SerializedName("closeTime")
    private String closeTime;

    @SerializedName("marketStatus")
    private boolean marketStatus;

    @SerializedName("openTime")
    private String openTime;

    public String getCloseTime() {
        return closeTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public boolean isMarketStatus() {
        return marketStatus;
    }
}
