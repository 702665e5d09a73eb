/*
 * One notification as parsed from user/notifications; each text field may be null, and read
 * defaults to false.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
data class NotificationItem(
    var title: String? = null,
    var body: String? = null,
    var session: String? = null,
    var createdAt: String? = null,
    var read: Boolean = false
)
