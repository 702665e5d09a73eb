/*
 * Mirrors a JSON rate record that Gson fills by reflection: every game type carries a paired point
 * and amount Int, and the record adds its id, creation and update timestamps left as raw strings,
 * and the integer read from "__v".
 */
package com.elmedex.utility.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class and members Gson relies on; the
 * SerializedName keys, not the property names, decide which JSON fields match.
 */
@Keep
data class RateModel(
    @SerializedName("_id")
    val id: String,
    @SerializedName("singleDigitPoint")
    val singleDigitPoint: Int,
    @SerializedName("singleDigitAmount")
    val singleDigitAmount: Int,
    @SerializedName("jodiDigitPoint")
    val jodiDigitPoint: Int,
    @SerializedName("jodiDigitAmount")
    val jodiDigitAmount: Int,
    @SerializedName("singlePannaPoint")
    val singlePannaPoint: Int,
    @SerializedName("singlePannaAmount")
    val singlePannaAmount: Int,
    @SerializedName("doublePannaPoint")
    val doublePannaPoint: Int,
    @SerializedName("doublePannaAmount")
    val doublePannaAmount: Int,
    @SerializedName("triplePannaPoint")
    val triplePannaPoint: Int,
    @SerializedName("triplePannaAmount")
    val triplePannaAmount: Int,
    @SerializedName("halfSangamPoint")
    val halfSangamPoint: Int,
    @SerializedName("halfSangamAmount")
    val halfSangamAmount: Int,
    @SerializedName("fullSangamPoint")
    val fullSangamPoint: Int,
    @SerializedName("fullSangamAmount")
    val fullSangamAmount: Int,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("__v")
    val v: Int
)
