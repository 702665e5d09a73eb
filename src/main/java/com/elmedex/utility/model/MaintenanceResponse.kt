package com.elmedex.utility.model

import androidx.annotation.Keep

/**
 * The answer of admin/status.
 */
@Keep
data class MaintenanceResponse(
    var status: Boolean? = null,
    var maintenance: Boolean? = null,
    var message: String? = null
)
