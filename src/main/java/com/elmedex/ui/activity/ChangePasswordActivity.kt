/*
 * Lets the user set a new password: the two entered fields are checked on screen, then sent as
 * form data to user/reset-password, and a non-empty reply hands over to login or the main screen.
 * The phone sent with the request comes from the "mobile" intent extra when present, and otherwise
 * from the app-status model that init reads, so init must run before any submit. showProgress and
 * hideProgress share one rotation animator around the network call. Both server callbacks switch
 * to the UI thread before touching views.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.content.ContentValues.TAG
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import com.elmedex.R
import com.elmedex.databinding.ActivityChangePasswordBinding
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.CommonUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.AppStatusResponse

class ChangePasswordActivity : BaseActivity() {

    lateinit var binding: ActivityChangePasswordBinding
    lateinit var action: String
    lateinit var commonUtils: CommonUtils
    lateinit var prefUtils: PrefUtils
    /**
     * Stored app-status model, or null when nothing is stored; in that case the "mobile" extra has
     * to supply the phone.
     */
    var userModel: AppStatusResponse? = null
    /**
     * The running spinner animation, or null while no request is in flight.
     */
    var rotationAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    fun init() {
        commonUtils = CommonUtils()
        prefUtils = PrefUtils(this)
        // A signed-out user coming from the OTP has no stored status; the phone is then the
        // mobile that VerifyOtpActivity hands on.
        userModel = prefUtils.getAppStatusModel()
        // The launching intent must carry an "action" extra; if it is missing, the !! throws here.
        action = intent.getStringExtra("action")!!
        binding.btnUpdate.setOnClickListener { view -> validate(view) }
    }

    fun validate(view: View) {
        val newPass = binding.etNewPass.text.toString().trim()
        val confirmPass = binding.etConfirmPass.text.toString().trim()

        if (newPass.isEmpty()) {
            MessageUtils.showSnackbar(view, getString(R.string.err_new_pass))
            return
        }
        // At least six characters are needed after trimming: "abcde" (5) is rejected and "abcdef"
        // (6) passes.
        if (newPass.length <= 5) {
            MessageUtils.showSnackbar(view, getString(R.string.err_new_pass_length))
            return
        }
        if (confirmPass.isEmpty()) {
            MessageUtils.showSnackbar(view, getString(R.string.err_confirm_pass))
            return
        }
        if (confirmPass.length <= 5) {
            MessageUtils.showSnackbar(view, getString(R.string.err_confirm_pass_number_length))
            return
        }
        // The fields are compared only after both pass the length checks, so a mismatch message
        // never hides a length error.
        if (newPass != confirmPass) {
            MessageUtils.showSnackbar(view, getString(R.string.err_pass_mismatch))
            return
        }
        // The request only starts when a connection is reported; otherwise nothing is sent and
        // only a toast appears.
        if (commonUtils.isNetworkConnected(this)) {
            changePassword(newPass, confirmPass)
        } else {
            Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
        }
    }

    fun changePassword(newPass: String, confirmPass: String) {
        showProgress()

        Log.d(TAG, "phone: ${userModel?.data?.phone}")

        val formData = mapOf(
            "newPassword" to newPass,
            "confirmPassword" to confirmPass,
            "phone" to (intent.getStringExtra("mobile") ?: userModel!!.data!!.phone.toString())
        )

        // Signed-out users have no stored user model, so their request goes out with an empty
        // token.
        val token = prefUtils.getUserModel()?.token ?: ""
        ApiClient.postFormDataRequest(token, "user/reset-password", formData, object : ApiCallback {
            override fun onSuccess(response: String?) {
                try {
                    runOnUiThread {
                        hideProgress()
                        // Any non-empty body counts as success; an empty one just stops the
                        // spinner and leaves the screen open.
                        if (!TextUtils.isEmpty(response)) {
                            // A signed-out user signs in with the new password; from the drawer
                            // the user goes back to Main.
                            val intent = if (prefUtils.getUserModel() == null) {
                                Intent(this@ChangePasswordActivity, LoginActivity::class.java)
                            } else {
                                Intent(this@ChangePasswordActivity, MainActivity::class.java)
                            }
                            startActivity(intent)
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(error: String?) {
                try {
                    runOnUiThread {
                        hideProgress()
                        // Prefixing with "" turns a null error into the text "null" rather than
                        // failing.
                        Toast.makeText(this@ChangePasswordActivity, "" + error, Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Any earlier animator is cancelled first, so repeated calls never leave two rotations driving
     * the same view; the bar then turns once per second until hideProgress runs.
     */
    fun showProgress() {
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE

        rotationAnimator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    /**
     * Dropping the reference lets a later showProgress start fresh; when no animation is running,
     * this only hides the bar.
     */
    fun hideProgress() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }
}
