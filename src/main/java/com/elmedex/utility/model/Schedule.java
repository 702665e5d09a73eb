/*
 * Weekly timetable for a GameListModel, with one DaySchedule per weekday key from monday to
 * sunday, each filled by Gson from a nested object.
 */
package com.elmedex.utility.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Schedule {
    /**
     * A day missing from the JSON leaves its field null, so check each day's getter before reading
     * its times.
     */
    @SerializedName("friday")
    private DaySchedule friday;
    @SerializedName("monday")
    private DaySchedule monday;
    @SerializedName("saturday")
    private DaySchedule saturday;
    @SerializedName("sunday")
    private DaySchedule sunday;
    @SerializedName("thursday")
    private DaySchedule thursday;
    @SerializedName("tuesday")
    private DaySchedule tuesday;
    @SerializedName("wednesday")
    private DaySchedule wednesday;

    /**
     * There is no lookup by day name here; picking one day's entry means calling the matching
     * getter.
     */
    public DaySchedule getFriday() {
        return friday;
    }

    public DaySchedule getMonday() {
        return monday;
    }

    public DaySchedule getSaturday() {
        return saturday;
    }

    public DaySchedule getSunday() {
        return sunday;
    }

    public DaySchedule getThursday() {
        return thursday;
    }

    public DaySchedule getTuesday() {
        return tuesday;
    }

    public DaySchedule getWednesday() {
        return wednesday;
    }
}
