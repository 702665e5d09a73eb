/*
 * Holds a user's _id together with their display name.
 */
package com.zaltalio.kalyan11matka.data.win_history_respones

import androidx.annotation.Keep

@Keep
data class UserId(
    val _id: String,
    val name: String
)
