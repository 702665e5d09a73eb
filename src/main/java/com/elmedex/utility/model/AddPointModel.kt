/*
 * Bundles four required, non-null strings into one mutable data value.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class AddPointModel(
    var session:String,
    var openPana:String,
    var closePana: String,
    var point:String
)
