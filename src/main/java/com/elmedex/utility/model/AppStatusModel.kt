/*
 * Describes account state read from JSON, each property tied to its key by @SerializedName.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a missing key leaves null and callers must
 * check each value before use.
 */
@Keep
data class AppStatusModel(

    @SerializedName("id")
    var id: String?=null,

    @SerializedName("name")
    var name: String?=null,

    @SerializedName("phone")
    var phone: String?=null,

    @SerializedName("balance")
    var balance: String?=null,

    @SerializedName("isVerified")
    var isVerified: Boolean?=null,

    @SerializedName("isBlocked")
    var isBlocked: Boolean?=null,

    @SerializedName("globel_batting")
    var globel_batting: Boolean?=null,

    @SerializedName("referralCode")
    var referralCode: String?=null,

    @SerializedName("referralPoint")
    var referralPoint: Int?=null,

    @SerializedName("referralCount")
    var referralCount: Int?=null,
)
