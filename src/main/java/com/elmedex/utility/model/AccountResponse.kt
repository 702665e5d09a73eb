/*
 * Gson model for a list response: status flag, a results count and the account entries.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccountResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("results")
    val results: Int,
    @SerializedName("data")
    val `data`: List<AccountData>
)
