package com.elmedex.utility.model

import androidx.annotation.Keep

/**
 * The session that user/signin, user/register and user/verify-otp answer; stored as JSON in prefs
 * under "userModel".
 */
@Keep
data class UserModel(
    var status: Boolean = false,
    var message: String = "",
    var token: String? = null,
    var userId: String = "",
    var mobile: String? = null
)
