/*
 * Pairs a game's _id with its gameName, nested inside each SubBid.
 */
package com.zaltalio.kalyan11matka.data.win_history_respones

import androidx.annotation.Keep

@Keep
data class SubBidGame(
    val _id: String,
    val gameName: String
)
