/*
 * Starts a password reset by mobile number. validate checks the typed number, resetPassword posts
 * it to user/forget-password, and a reply whose status reads "true" opens VerifyOtpActivity with
 * the mobile and otp from the reply. Any other reply shows its msg text and keeps the screen open.
 * The spinner helpers work as in the change-password screen, sharing one animator across a
 * request, and both server callbacks switch to the UI thread before touching views.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import com.elmedex.R
import com.elmedex.databinding.ActivityForgetPasswordBinding
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.CommonUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import org.json.JSONObject

class ForgetPasswordActivity : BaseActivity() {

    lateinit var binding: ActivityForgetPasswordBinding
    lateinit var action: String
    lateinit var commonUtils: CommonUtils
    lateinit var prefUtils: PrefUtils
    var rotationAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    fun init() {
        commonUtils = CommonUtils()
        prefUtils = PrefUtils(this)
        // The launching intent must carry an "action" extra; if it is missing, the !! throws here.
        action = intent.getStringExtra("action")!!
        binding.btnVerify.setOnClickListener { view -> validate(view) }
    }

    fun validate(view: View) {
        val mobileNumber = binding.tvMobileNumber.text.toString().trim()

        if (mobileNumber.isEmpty()) {
            MessageUtils.showSnackbar(view, getString(R.string.err_mobile_number_blank))
            return
        }
        // A stored user may only reset the password of their own number
        if (mobileNumber.length != 10 ||
            (prefUtils.getUserModel() != null && prefUtils.getUserModel()!!.mobile != mobileNumber)
        ) {
            // A wrong length and a mismatch with the stored user's mobile both land here with the
            // same length message: "12345" fails on length, and a ten-digit number other than the
            // stored one fails as well.
            MessageUtils.showSnackbar(view, getString(R.string.err_mobile_number_length))
            return
        }
        if (commonUtils.isNetworkConnected(this)) {
            resetPassword(mobileNumber)
        } else {
            Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
        }
    }

    fun resetPassword(mobileNumber: String) {
        showProgress()

        // Only the mobile is sent; with no stored user, the token below is empty.
        val formData = mapOf("mobile" to mobileNumber)

        val token = prefUtils.getUserModel()?.token ?: ""
        ApiClient.postFormDataRequest(token, "user/forget-password", formData, object : ApiCallback {
            override fun onSuccess(response: String?) {
                try {
                    runOnUiThread {
                        hideProgress()
                        // The spinner is stopped before parsing, so it disappears whatever the
                        // reply holds; an empty body then does nothing further.
                        if (!TextUtils.isEmpty(response)) {
                            val responseData = JSONObject(response.toString())
                            // optString yields "true" for a JSON boolean true as well as for the
                            // string "true", so either form of status passes.
                            if (responseData.optString("status") == "true") {
                                val intent = Intent(this@ForgetPasswordActivity, VerifyOtpActivity::class.java)
                                // VerifyOtpActivity receives the mobile echoed by the server, not
                                // the typed one, and this screen is finished so that back does not
                                // return to it.
                                intent.putExtra("action", "forget_pass")
                                intent.putExtra("mobile", responseData.optString("mobile"))
                                intent.putExtra("otp", responseData.optString("otp"))
                                startActivity(intent)
                                finish()
                            } else {
                                // optString returns an empty string when msg is absent, so the
                                // toast can be blank.
                                val message = responseData.optString("msg")
                                MessageUtils.showToast(this@ForgetPasswordActivity, message)
                            }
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
                        // The template shows the text "null" when no error text is given.
                        Toast.makeText(this@ForgetPasswordActivity, "$error", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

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

    fun hideProgress() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }
}
