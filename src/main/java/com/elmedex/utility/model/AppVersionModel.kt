/*
 * Holds status, version, URL type and URL as four non-null strings.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class AppVersionModel(
    var status:String,
    var version:String,
    var url_type:String,
    var url:String
)
