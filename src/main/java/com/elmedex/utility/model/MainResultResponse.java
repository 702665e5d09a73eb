/*
 * Reply for results: a status flag, a message and a list of MainResultData records, each filled by
 * Gson.
 */
package com.elmedex.utility.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class MainResultResponse {
    /**
     * Left null by Gson when the reply has no data key.
     */
    @SerializedName("data")
    private List<MainResultData> data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private boolean status;
    public List<MainResultData> getData() {
        return data;
    }
    public String getMessage() {
        return message;
    }
    public boolean isStatus() {
        return status;
    }
}
