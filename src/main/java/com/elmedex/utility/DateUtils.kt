/*
 * Formats the current time as a string using SimpleDateFormat in the device's default locale. The
 * default pattern gives weekday, day, month abbreviation and four-digit year.
 */
package com.elmedex.utility

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateUtils {

    val DEFAULT_DATE_FORMAT = "ddMMyyyyHH:mm:ss"
    val TIME_FORMAT_12_HOURS = "hh:mm a"
    val CURRENT_TIME_FORMAT = "EEE, dd-MMM-yyyy"

    fun getCurrentDateTimeString(format: String = CURRENT_TIME_FORMAT): String {
        val currentTime = Date()
        // A new formatter is built on every call, so any pattern string can be passed in.
        val extendedFormat = SimpleDateFormat(format, Locale.getDefault())
        return extendedFormat.format(currentTime)
    }

}
