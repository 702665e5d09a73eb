/*
 * Wraps a status flag and a message around settings data that may be null.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class SettingsResponse(
    val status: Boolean,
    val message: String,
    val data: SettingsData?
)
