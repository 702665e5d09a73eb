/*
 * Holds a game's _id together with its gameName.
 */
package com.zaltalio.kalyan11matka.data.win_history_respones

import androidx.annotation.Keep

@Keep
data class GameId(
    val _id: String,
    val gameName: String
)
