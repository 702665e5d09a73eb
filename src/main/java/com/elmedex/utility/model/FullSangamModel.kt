/*
 * Holds an openPana, a closePana and a point, all as editable strings.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class FullSangamModel(
    var openPana: String,
    var closePana: String,
    var point: String
)
