/*
 * One win-history entry, pairing a win amount, session, market type and result date with a
 * TransactionId and the imported UserId, GameId and SubBid types; @Keep preserves its property
 * names through code shrinking.
 */
package com.elmedex.utility.model.win_history_respones

import androidx.annotation.Keep
import com.zaltalio.kalyan11matka.data.win_history_respones.GameId
import com.zaltalio.kalyan11matka.data.win_history_respones.SubBid
import com.zaltalio.kalyan11matka.data.win_history_respones.UserId

@Keep
data class WinHistoryItem(
    val userId: UserId,
    val gameId: GameId,
    val subBidId: String,
    val winAmount: Int,
    val session: String,
    val transactionId: TransactionId,
    val _id: String,
    val resultDate: String,
    val subBid: SubBid,
    val marketType: String
)
