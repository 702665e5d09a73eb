/*
 * Runs the login screen: it checks the mobile number and password, posts them as form data to
 * user/signin, and on a positive status stores the returned user model and asks the view model to
 * recheck the login state. Navigation is driven by the view model rather than by the network
 * callback, because the isLoggedIn observer opens MainActivity and finishes this screen.
 * showProgress and hideProgress share rotationAnimator, so a running spinner is cancelled before a
 * new one starts and cleared when the request ends. Every network reply hides the spinner on the
 * UI thread before it shows a toast or saves data.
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
import com.elmedex.databinding.ActivityLoginBinding
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.CommonUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.UserModel
import org.json.JSONObject
import unnamed.UserStatusViewModel

class LoginActivity : BaseActivity() {

    /**
     * Holds the spinner's endless rotation while a request is in flight, and is null when no
     * request is running.
     */
    private var rotationAnimator: ObjectAnimator? = null
    val viewModel: UserStatusViewModel by viewModels()
    lateinit var binding: ActivityLoginBinding
    lateinit var prefUtils: PrefUtils
    lateinit var commonUtils: CommonUtils
    /**
     * Starts false; the first tap on the password field sets the masking transformation and flips
     * it to true, and every later tap swaps both back.
     */
    private var pass_visible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Must run after binding is inflated in onCreate, since every listener and the observer read
     * binding.
     */
    fun init() {
        prefUtils = PrefUtils(this)
        commonUtils = CommonUtils()
        // Logout clears the stored settings that MainActivity reads; fetch them again.
        viewModel.requiredUpdate()
        binding.btnLogin.setOnClickListener {
            validate(it)
        }
        binding.ForgetPassword.setOnClickListener {
            val intent = Intent(this, ForgetPasswordActivity::class.java)
            intent.putExtra("action", "forgot")
            startActivity(intent)
        }
        binding.Register.setOnClickListener {
            val intent = Intent(this, SignupActivity::class.java)
            startActivity(intent)
        }

        // Observe login status

        viewModel.isLoggedIn().observe(this) { isLoggedIn ->
            runOnUiThread {
                // Runs on every emission of isLoggedIn, whatever its value, so any post from the
                // view model sends the user to MainActivity and closes this screen.
                hideProgress()
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

        // whatsapp click
        binding.imgwhatsapp.setOnClickListener {
            commonUtils.openWhatsApp(this, binding.tvWhatsNumber.text.toString())
        }

        binding.imgcall.setOnClickListener {
            commonUtils.openPhonesApp(this, binding.tvPhoneNumber.text.toString())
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
            // Moves the cursor to the end of the text after the transformation is swapped.
            binding.tvPassword.setSelection(binding.tvPassword.length())
        }
    }


    /**
     * Runs the checks in order and reports only the first failure in a snackbar on the tapped
     * view; the request is sent only when all checks pass and a network is found.
     */
    fun validate(view: View) {
        val getMobile = binding.tvMobile.text.toString()
        val getPassword = binding.tvPassword.text.toString()

        val errorMessage = when {
            getMobile.isEmpty() -> getString(R.string.err_mobile_number_blank)
            // For example, "98765" is not blank but has length 5, so the length error is shown and
            // the password is never checked.
            getMobile.length != 10 -> getString(R.string.err_mobile_number_length)
            getPassword.isEmpty() -> getString(R.string.err_pass_number_blank)
            // A password needs at least six characters: "abcde" has length 5 and fails here, while
            // "abcdef" passes.
            getPassword.length <= 5 -> getString(R.string.err_pass_number_length)
            else -> null
        }
        if (errorMessage != null) {
            MessageUtils.showSnackbar(view, errorMessage)
        } else {
            if (commonUtils.isNetworkConnected(this@LoginActivity)) {
                goToLogin(getMobile, getPassword)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.check_internet),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    fun goToLogin(mobile: String, pass: String) {
        showProgress()
        val fields = mapOf(
            "phone" to mobile,
            "password" to pass
        )
        // Falls back to an empty string when no user model is saved.
        val token = prefUtils.getUserModel()?.token ?: ""

        // Perform the POST form data request using the helper
        ApiClient.postFormDataRequest(
            token, "user/signin", fields,
            object : ApiCallback {
                override fun onSuccess(result: String) {
                    try {
                        // All view work runs on the UI thread. ApiClient calls back on it, so the
                        // block runs at once and the try also catches a reply that does not parse.
                        runOnUiThread {
                            hideProgress()
                            // An empty body only hides the spinner, with no toast and no
                            // navigation.
                            if (!TextUtils.isEmpty(result)) {
                                val model = Gson().fromJson(result, UserModel::class.java)
                                // On success the model is saved before checkLoginStatus, so the
                                // state the view model reads already includes the new user.
                                if (model.status) {
                                    prefUtils.saveUserModel(model)
                                    viewModel.checkLoginStatus()
                                } else {
                                    hideProgress()
                                    // A failed status is parsed a second time as raw JSON to read
                                    // its message field, and an absent field gives an empty toast.
                                    val jsonObject = JSONObject(result)
                                    showToast(jsonObject.optString("message"))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The server's errorMessage is ignored; the user always sees the generic oops
                // text.
                override fun onError(errorMessage: String) {
                    try {
                        runOnUiThread {
                            hideProgress()
                            showToast(getString(R.string.oops))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        )
    }

    fun showToast(message: String) {
        // Uses the application context so the toast does not hold a reference to this activity.
        MessageUtils.showToast(applicationContext, message)
    }

    fun showProgress() {
        // Cancels any earlier animator so repeated taps never stack two rotations on the same
        // view.
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        // Pairs with the linear interpolator so each 1000 ms turn runs at a steady speed without
        // stopping between loops.
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
        rotationAnimator = animator
    }

    /**
     * Safe to call more than once, because a null animator is skipped and the view just stays
     * gone.
     */
    fun hideProgress() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }


}
