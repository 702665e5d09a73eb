/*
 * Pairs a game's _id with its gameName; both are read-only and non-null.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class Game(
    val _id: String,
    val gameName: String
)
