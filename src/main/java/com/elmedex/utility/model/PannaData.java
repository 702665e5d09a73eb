/*
 * Open or close half of a result, as held by MainResultData: digit, panna and result time, each
 * kept as the server's string.
 */
package com.elmedex.utility.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PannaData {
    @SerializedName("digit")
    private String digit;
    @SerializedName("panna")
    private String panna;
    @SerializedName("resultTime")
    private String resultTime;
    public String getDigit() {
        return digit;
    }
    public String getPanna() {
        return panna;
    }
    public String getResultTime() {
        return resultTime;
    }
}
