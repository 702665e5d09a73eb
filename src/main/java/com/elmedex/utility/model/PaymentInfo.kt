/*
 * An empty class with no fields or members; @Keep retains it as is.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
class PaymentInfo
