/*
 * Mutable pair of digit and point strings, with no added logic.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class AddJodiModel(
    var digit: String,
    var point: String
) {
}
