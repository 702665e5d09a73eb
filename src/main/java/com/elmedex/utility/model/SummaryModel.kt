/*
 * Pairs a date with a list of result strings; both fields can be reassigned.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class SummaryModel(
    var resultList: List<String>,
    var date: String
)
