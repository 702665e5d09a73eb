/*
 * One starline game from StarlineResponse's gameList, filled by Gson: game id, name and nameHindi,
 * open time, market status and result, all kept as strings.
 */
package com.elmedex.utility.model.startline;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class GameListItem {

    @SerializedName("gameId")
    private String gameId;

    /**
     * Unlike GameListModel's boolean flags, this status is a string, so its values arrive from the
     * server as text.
     */
    @SerializedName("market_status")
    private String market_status;

    @SerializedName("name")
    private String name;

    @SerializedName("name_hindi")
    private String nameHindi;

    @SerializedName("open_time")
    private String openTime;

    @SerializedName("result")
    private String result;

    public String getGameId() {
        return gameId;
    }

    public String getMarket_status() {
        return market_status;
    }

    public String getName() {
        return name;
    }

    public String getNameHindi() {
        return nameHindi;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getResult() {
        return result;
    }
}
