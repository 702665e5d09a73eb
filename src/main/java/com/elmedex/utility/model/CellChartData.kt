/*
 * Holds one chart cell: a display date, left, mid and right text, and a weekend flag.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class CellChartData(
    val displayDate: String,
    val left: String,
    val mid: String,
    val right: String,
    val isWeekend: Boolean
)
