/*
 * Wraps a status flag and a message around a list of SummaryModel entries.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class SummaryResponse(
    val status: Boolean,
    val message: String,
    val data: ArrayList<SummaryModel>
)
