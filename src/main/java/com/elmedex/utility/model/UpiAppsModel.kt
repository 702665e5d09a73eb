/*
 * Holds one entry as an Int image value, a url string and a name.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class UpiAppsModel(var image:Int,var url:String,var name: String)
