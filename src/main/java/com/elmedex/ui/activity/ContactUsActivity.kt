/*
 * Shows the contact-us screen with its title and a back arrow that closes it, after init loads the
 * stored app-status data and user model.
 */
package com.elmedex.ui.activity

import android.os.Bundle
import com.elmedex.R
import com.elmedex.databinding.ActivityContactUsBinding
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.AppStatusModel
import com.elmedex.utility.model.UserModel

class ContactUsActivity : BaseActivity() {

    lateinit var binding: ActivityContactUsBinding
    lateinit var prefUtils: PrefUtils
    lateinit var userModel: UserModel
    lateinit var appStatusModel: AppStatusModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    fun init() {
        prefUtils = PrefUtils(this)
        // Both stored models must exist: a missing app-status model, missing data or a missing
        // user model throws here, before the toolbar is set.
        appStatusModel = prefUtils.getAppStatusModel()?.data!!
        userModel = prefUtils.getUserModel()!!
        setToolbar()
    }

    fun setToolbar() {
        binding.tvToolbarTitle.text = getString(R.string.contact_us)
        binding.ivBack.setOnClickListener { view -> finish() }
    }
}
