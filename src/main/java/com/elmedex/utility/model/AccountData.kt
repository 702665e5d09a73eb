/*
 * Gson model for one stored account entry. SerializedName ties each field to its JSON key, and the
 * bank detail fields are nullable with a null default.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from removing or renaming the class, because Gson finds its fields
 * through reflection.
 */
@Keep
data class AccountData(
    @SerializedName("_id")
    val id: String,
    @SerializedName("method")
    val method: String,
    @SerializedName("user")
    val user: String,
    @SerializedName("__v")
    val v: Int,
    @SerializedName("accountHolderName")
    val accountHolderName: String ?= null,
    @SerializedName("accountNumber")
    val accountNumber: String ?= null,
    @SerializedName("bankName")
    val bankName: String ?= null,
    @SerializedName("branchName")
    val branchName: String ?= null,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("ifscCode")
    val ifscCode: String ?= null,
    @SerializedName("isDefault")
    val isDefault: Boolean,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String
)
