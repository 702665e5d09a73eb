package com.elmedex.utility.model

import androidx.annotation.Keep

/**
 * One wallet transaction from user/transactions; createdAt is ISO UTC with milliseconds.
 */
@Keep
data class WalletModel(
    var _id: String? = null,
    var type: String? = null,
    var description: String? = null,
    var createdAt: String = "",
    var status: String? = null,
    var amount: Int? = null
)
