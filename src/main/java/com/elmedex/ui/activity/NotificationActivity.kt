package com.elmedex.ui.activity

import android.os.Bundle
import com.elmedex.R
import com.elmedex.utility.BaseActivity

class NotificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
    }
}
