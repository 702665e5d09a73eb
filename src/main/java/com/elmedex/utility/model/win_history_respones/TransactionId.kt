/*
 * Holds one transaction's id, amount, type, status and creation time; @Keep preserves its names
 * through shrinking.
 */
package com.elmedex.utility.model.win_history_respones

import androidx.annotation.Keep

@Keep
data class TransactionId(
    val _id: String,
    val amount: Int,
    val type: String,
    val status: String,
    val createdAt: String
)
