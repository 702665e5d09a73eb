/*
 * One result record from MainResultResponse, filled by Gson: game id and name, result date, open
 * and close PannaData, a session list, and created and updated timestamps as strings.
 */
package com.elmedex.utility.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class MainResultData {
    @SerializedName("closePanna")
    private PannaData closePanna;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("gameName")
    private String gameName;

    @SerializedName("_id")
    private String id;

    @SerializedName("openPanna")
    private PannaData openPanna;

    @SerializedName("resultDate")
    private String resultDate;

    /**
     * Read from a JSON array of strings; null when the session key is absent.
     */
    @SerializedName("session")
    private List<String> session;

    @SerializedName("updatedAt")
    private String updatedAt;

    /**
     * Mapped from the __v key; stays 0 when that key is missing, as int fields default to zero.
     */
    @SerializedName("__v")
    private int v;

    public PannaData getClosePanna() {
        return closePanna;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getGameName() {
        return gameName;
    }

    public String getId() {
        return id;
    }

    public PannaData getOpenPanna() {
        return openPanna;
    }

    public String getResultDate() {
        return resultDate;
    }

    public List<String> getSession() {
        return session;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getV() {
        return v;
    }
}
