package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class PannaData_(
    val panna: String?,
    val digit: String?
)
