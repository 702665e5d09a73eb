/*
 * Lets a new user register: the register button validates the name, mobile number and both
 * password fields, then, if the device is online, posts them as form data to "user/register" while
 * a rotating progress view spins. A reply whose status is true is stored through PrefUtils, and
 * the view model's status check is started; the isLoggedIn observer then opens MainActivity and
 * finishes. Other views open the login screen, WhatsApp or the phone app, and tapping either
 * password field toggles its masking.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.activity.viewModels
import com.google.gson.Gson
import com.elmedex.R
import com.elmedex.databinding.ActivitySignupBinding
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.CommonUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.UserModel
import unnamed.UserStatusViewModel

class SignupActivity : BaseActivity() {
    lateinit var binding: ActivitySignupBinding
    lateinit var prefUtils: PrefUtils
    lateinit var commonUtils: CommonUtils

    /**
     * Holds the running spin animation; showProgress sets it and hideProgress clears it, so it is
     * non-null only while progress is shown.
     */
    private var rotationAnimator: ObjectAnimator? = null
    private val viewModel: UserStatusViewModel by viewModels()


    /**
     * Each flag flips on every tap of its field: the first tap applies masking and sets it true,
     * the next shows plain text and sets it false.
     */
    var pass_visible: Boolean = false
    var confirm_pass_visible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()

    }

    private fun init() {
        prefUtils = PrefUtils(this)
        commonUtils = CommonUtils()
        binding.btnRegister.setOnClickListener {
            validate(it)
        }
        // As in LoginActivity, MainActivity opens once the status check has stored the user's
        // status; finishing removes signup from the back stack.
        viewModel.isLoggedIn().observe(this) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        binding.tvLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        binding.imgwhatsapp.setOnClickListener {
            commonUtils.openWhatsApp(
                this, binding.tvWhatsNumber.text.toString()
            )
        }
        binding.imgcall.setOnClickListener {
            commonUtils.openPhonesApp(
                this, binding.tvPhoneNumber.text.toString()
            )
        }
        binding.tvPassword.setOnClickListener {
            if (!pass_visible) {
                binding.tvPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_eye_hide,
                    0
                )
                binding.tvPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                pass_visible = true

            } else {
                binding.tvPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_eye_show,
                    0
                )
                binding.tvPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                pass_visible = false
            }
            // Changing the transformation method can move the cursor, so it is put back after the
            // last character.
            binding.tvPassword.setSelection(binding.tvPassword.length())

        }

        binding.tvConfirmPassword.setOnClickListener {
            if (!confirm_pass_visible) {
                binding.tvConfirmPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_eye_hide,
                    0
                )
                binding.tvConfirmPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                confirm_pass_visible = true

            } else {
                binding.tvConfirmPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_eye_show,
                    0
                )
                binding.tvConfirmPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                confirm_pass_visible = false
            }
            binding.tvConfirmPassword.setSelection(binding.tvConfirmPassword.length())

        }
    }

    fun hideProgress() {
        // When no animator is running, only the view is hidden, so repeated calls do nothing more.
        rotationAnimator?.let { animator ->
            animator.cancel()
            rotationAnimator = null
        }
        binding.progressBar.visibility = View.GONE  // Hide the progress bar
    }

    fun showProgress() {
        // Cancelling any earlier animator first keeps two infinite rotations from driving the same
        // view.
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE  // Show the progress bar

        // One full turn every 1000 ms at constant speed, repeated until hideProgress cancels it.
        rotationAnimator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }  // Start the rotation animation
    }


    /**
     * Checks run in order and only the first failure is reported, as a snackbar on the tapped
     * view; for example, an empty name hides any mobile-number error.
     */
    private fun validate(view: View) {
        val userName: String = binding.tvUserName.text.toString()
        val mobile: String = binding.tvMobile.text.toString()
        val password: String = binding.tvPassword.text.toString()
        val confirmPass: String = binding.tvConfirmPassword.text.toString()
        val pin: String = binding.tvpin.text.toString()
        var errMsg = ""
        if (userName.isEmpty()) {
            errMsg = getString(R.string.err_user_name_blank)
        } else if (mobile.isEmpty()) {
            errMsg = getString(R.string.err_mobile_number_blank)
        } else if (mobile.length != 10) {
            errMsg = getString(R.string.err_mobile_number_length)
        } else if (password.isEmpty()) {
            errMsg = getString(R.string.err_pass_number_blank)
        } else if (password.length <= 5) {
            errMsg = getString(R.string.err_pass_number_length)
        } else if (password != confirmPass) {
            errMsg = "Password & Confirm Password must match"
        } else {
            if (commonUtils.isNetworkConnected(this)) {
                // API HIT
                goToSignUp(userName, mobile, password)
            } else {
                Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
            }
            // Returning here skips the snackbar, since errMsg was never set on this path.
            return
        }
        MessageUtils.showSnackbar(view, errMsg)
    }

    private fun goToSignUp(userName: String, mobile: String, password: String) {
        showProgress()
        val data = mapOf(
            "name" to userName,
            "phone" to mobile,
            "password" to password
        )
        // Uses the stored user's token when one exists; with no stored user the request is sent
        // with an empty token.
        val userModel = prefUtils.getUserModel()
        val token = userModel?.token ?: ""

        // Both callbacks do their view and toast work inside runOnUiThread so it runs on the main
        // thread.
        ApiClient.postFormDataRequest(token, "user/register", data, object : ApiCallback {
            override fun onSuccess(response: String?) {
                try {
                    runOnUiThread {
                        hideProgress()
                        // Handle the response
                        response?.let {
                            // A null or empty body only hides the progress; a body Gson cannot
                            // parse shows the oops toast.
                            if (TextUtils.isEmpty(it).not() && it.length != 0) {
                                try {
                                    val userModel = Gson().fromJson(it, UserModel::class.java)
                                    // Only a true status counts as registered; otherwise the
                                    // server's message is shown and the user stays on this screen.
                                    if (userModel.status) {
                                        // Saved before the status check is requested; the
                                        // isLoggedIn observer in init then opens MainActivity.
                                        prefUtils.saveUserModel(userModel)
                                        viewModel.checkLoginStatus()

                                        viewModel.requiredUpdate()
                                        viewModel.maintenanceData()
                                    } else {
                                        hideProgress()
                                        MessageUtils.showToast(applicationContext,userModel.message)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    MessageUtils.showToast(applicationContext, getString(R.string.oops))
                                }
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
                        // Handle the error
                        hideProgress()
                        // Concatenating with "" turns a null error into the text "null" instead of
                        // throwing.
                        Toast.makeText(this@SignupActivity, "" + error, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }



}
