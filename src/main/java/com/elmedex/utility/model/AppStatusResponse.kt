/*
 * Wraps a status flag and an AppStatusModel under the JSON keys status and data.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppStatusResponse (

    @SerializedName("status")
    var status: Boolean?=null,

    @SerializedName("data")
    var data:AppStatusModel?=null
)
