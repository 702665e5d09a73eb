package com.elmedex.ui.activity

import android.os.Bundle
import com.elmedex.databinding.ActivityAddFundBinding
import com.elmedex.utility.BaseActivity

class AddFundActivity : BaseActivity() {
    lateinit var binding: ActivityAddFundBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddFundBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
