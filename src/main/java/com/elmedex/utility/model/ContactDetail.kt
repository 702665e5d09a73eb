/*
 * Holds contact and social-media details, including latitude and longitude, as strings; each
 * defaults to empty, so a partial record can still be built.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class ContactDetail(
    val youtube:String = "",
    val address:String = "",
    val mobile_1:String = "",
    val mobile_2:String = "",
    val facebook:String = "",
    val latitude:String = "",
    val google_plus:String = "",
    val instagram:String = "",
    val landline_1:String = "",
    val landline_2:String = "",
    val email_2:String = "",
    val email_1:String = "",
    val whatsapp_mobile:String = "",
    val twitter:String = "",
    val status:String = "",
    val longitude:String= ""

)
