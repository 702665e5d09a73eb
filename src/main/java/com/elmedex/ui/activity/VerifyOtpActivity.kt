/*
 * Confirms a phone number with a one-time code. init reads mobile, otp and action from the
 * launching intent, and the verify button checks the typed code against the stored otp on the
 * device; only a match leads to verifyOtp's server call. resendOtp asks the server for a new code
 * and overwrites otp, so later checks compare against the new value. After a successful
 * verification the action extra picks the next screen: a forget_pass flow opens
 * ChangePasswordActivity, and any other flow saves the returned user and opens MainActivity. Both
 * requests show the rotating progress bar and update views only inside runOnUiThread.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import com.google.gson.Gson
import com.elmedex.R
import com.elmedex.databinding.ActivityVerifyOtpBinding
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.CommonUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.UserModel
import org.json.JSONObject

class VerifyOtpActivity : BaseActivity() {
    lateinit var binding: ActivityVerifyOtpBinding
    lateinit var mobile:String
    /**
     * Holds the expected code on the device; validate compares input against it, and a successful
     * resendOtp replaces it.
     */
    lateinit var otp:String
    lateinit var action:String
    lateinit var commonUtils: CommonUtils
    lateinit var prefUtils: PrefUtils
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }


    fun init() {
        commonUtils= CommonUtils()
        prefUtils = PrefUtils(this)
        // Each of the three extras is forced non-null, so starting this screen without any one of
        // them throws here.
        mobile=intent.getStringExtra("mobile")!!
        otp=intent.getStringExtra("otp")!!
        action=intent.getStringExtra("action")!!
        binding.btnVerify.setOnClickListener {
            validate(it)
        }
        binding.ResendOtp.setOnClickListener {
            resendOtp()
        }

    }

    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Cancelling any running animator first keeps repeated calls from stacking spinners; the bar
     * then turns once per second, at a steady speed, until hideProgress.
     */
    fun showProgress() {
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE

        val animator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
        rotationAnimator = animator
    }

    fun hideProgress() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }

    fun resendOtp() {
        showProgress()
        // Only the mobile number is sent; the otp field in a successful reply becomes the new
        // expected code.
        val params = mapOf("mobile" to mobile)
        val token = prefUtils.userModel?.token ?: ""
        ApiClient.postFormDataRequest(token,"user/forget-password", params, object :
            ApiCallback {
            override fun onError(error: String?) {
                try {
                    runOnUiThread {
                        hideProgress()
                        Toast.makeText(this@VerifyOtpActivity, "" + error, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onSuccess(result: String?) {
                try {
                    runOnUiThread {
                        hideProgress()
                        if (!TextUtils.isEmpty(result)) {
                            val jsonObject = JSONObject(result!!)
                            // Status is read as a string, so either a JSON boolean true or the
                            // text "true" counts as success.
                            if (jsonObject.optString("status") == "true") {
                                otp = jsonObject.optString("otp")
                                Toast.makeText(this@VerifyOtpActivity, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show()
                            } else {
                                MessageUtils.showToast(applicationContext, jsonObject.optString("msg"))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }


    /**
     * Checks run in order: blank, then a length of exactly 4, then equality with otp. For example,
     * "12" gets err_valid_otp, and "1234" against a stored "1234" moves on to the network check.
     * Every failed check ends at the snackbar below.
     */
    fun validate(view: View) {
        var msg:String
        var tvotp=binding.tvOtp.text.toString()
        if (tvotp.isEmpty()){
            msg=getString(R.string.err_otp_blank)
        }else if (tvotp.length!=4){
            msg=getString(R.string.err_valid_otp)
        }else{
            if (tvotp==otp){
                if (commonUtils.isNetworkConnected(this)){
                    verifyOtp()
                }else{
                    Toast.makeText(this,getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
                }
                // Returning here skips the snackbar, because verifyOtp or the no-connection toast
                // already reports the outcome.
                return
            }else{
                msg=getString(R.string.err_incorrect_otp)
            }

        }
        MessageUtils.showSnackbar(view,msg)
    }

    fun verifyOtp() {
        showProgress()
        // The stored otp is sent, and it equals the typed code because validate calls this only
        // after a match.
        val params = mapOf("phone" to mobile, "otp" to otp, "purpose" to "")
        val token = prefUtils.userModel?.token ?: ""
        ApiClient.postFormDataRequest(token,"user/verify-otp", params, object :
            ApiCallback {
            override fun onError(error: String?) {
                try {
                    runOnUiThread {
                        hideProgress()
                        Toast.makeText(this@VerifyOtpActivity, "" + error, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onSuccess(result: String?) {
                try {
                    runOnUiThread {
                        hideProgress()
                        if (!TextUtils.isEmpty(result)){
                            val model = Gson().fromJson(result, UserModel::class.java)
                            // A false status shows the server's message and keeps the user on this
                            // screen to try again.
                            if (!model.status) {
                                MessageUtils.showToast(applicationContext, model.message)
                            } else if (!TextUtils.isEmpty(action) && action.equals("forget_pass", ignoreCase = true)) {
                                // The server has checked the OTP; the new password is set next.
                                val intent = Intent(this@VerifyOtpActivity, ChangePasswordActivity::class.java)
                                intent.putExtra("mobile", mobile)
                                intent.putExtra("action", action)
                                startActivity(intent)
                                finish()
                            } else {
                                // Only this branch saves the returned user; the password-reset
                                // branch above moves on without storing it.
                                prefUtils.saveUserModel(model)
                                startActivity(Intent(this@VerifyOtpActivity, MainActivity::class.java))
                                // finish removes this screen, so pressing Back on the next screen
                                // does not return to code entry.
                                finish()
                            }

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

}
