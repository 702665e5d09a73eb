/*
 * Describes one sub-bid: its amount, game type, nested SubBidGame, chosen digits and pannas, and
 * session, each kept as plain text apart from the integer amount.
 */
package com.zaltalio.kalyan11matka.data.win_history_respones

import androidx.annotation.Keep

@Keep
data class SubBid(
    val _id: String,
    val amount: Int,
    val gameType: String,
    val game: SubBidGame,
    val digit: String,
    val openDigit: String,
    val closeDigit: String,
    val openPanna: String,
    val closePanna: String,
    val session: String
)
