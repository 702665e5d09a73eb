/*
 * Shows the splash layout and starts the view model's login-status, update and maintenance
 * requests. After three seconds, it opens MainActivity when a user model is stored, or
 * SignupActivity otherwise, then finishes.
 */
package com.elmedex.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.elmedex.R
import com.elmedex.utility.PrefUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.UserStatusViewModel

class SplashActivity : ComponentActivity() {

    private val viewModel: UserStatusViewModel by viewModels()
    private lateinit var prefUtils: PrefUtils
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        viewModel.checkLoginStatus()

        viewModel.requiredUpdate()
        viewModel.maintenanceData()

        prefUtils = PrefUtils(this)
        // The coroutine is tied to lifecycleScope, so destroying the activity during the delay
        // cancels the navigation.
        lifecycleScope.launch {
            delay(3000)
            if(isUserLoggedIn()){
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            }else{
                startActivity(Intent(this@SplashActivity, SignupActivity::class.java))
            }

            finish()
        }
    }

    /**
     * Any stored user model counts as logged in, whatever its status or token.
     */
    private fun isUserLoggedIn(): Boolean {
        val userModel = prefUtils.getUserModel()
        return userModel != null
    }
}
