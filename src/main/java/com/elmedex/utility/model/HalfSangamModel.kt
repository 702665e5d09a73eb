/*
 * Holds a session, open and close digits and panas, and a point, all as editable strings.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class HalfSangamModel(
    var session: String,
    var openDigit: String,
    var closePana: String,
    var closeDigit: String,
    var openPana: String,
    var point: String
)
