/*
 * Pairs a user's _id with a name; both are read-only and non-null.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class User(
    val _id: String,
    val name: String
)
