/*
 * Holds an orderId and payment_url, matched to JSON keys by property name.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class Result(
    val orderId: String,
    val payment_url: String
)
