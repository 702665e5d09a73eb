/*
 * Wraps a win-history reply: a status flag, a count and a list of WinHistoryItem entries, that
 * item type coming from another package.
 */
package com.zaltalio.kalyan11matka.data.win_history_respones

import androidx.annotation.Keep
import com.elmedex.utility.model.win_history_respones.WinHistoryItem

@Keep
data class WinHistoryResponse(
    val status: Boolean,
    val count: Int,
    val data: ArrayList<WinHistoryItem>
)
