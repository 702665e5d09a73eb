/*
 * Holds one placed bid as immutable values: its digits, pannas, amount and total, game, session,
 * bid type, owning user and timestamps.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class BidItem(
    val openDigit: String,
    val closeDigit: String,
    val openPanna: String,
    val closePanna: String,
    val digit:String,
    val amount: Int,
    val game: Game,
    val gameType: String,
    val session: String,
    val _id: String,
    val user: User,
    val createdAt: String,
    val updatedAt: String,
    val totalAmount:Int,
    val bidType:String

)
