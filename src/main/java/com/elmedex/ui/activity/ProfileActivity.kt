/*
 * Shows the signed-in user's profile from the cached app-status model, lets only the name be
 * edited and posted to the server, and offers logout. onCreate inflates the binding and then calls
 * init, which loads preferences, shows or hides the balance row, fills the fields and wires the
 * click listeners. Save copies the field text into the mobile, email and name properties, then
 * runs validateProfile, which leads to updateProfile. A spinning progress view is tracked in
 * rotationAnimator, so showProgress and hideProgress work as a pair. viewModel.checkLoginStatus
 * runs on every resume and after each successful update.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.elmedex.R
import com.elmedex.databinding.ActivityProfileBinding
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.CommonUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.AppStatusResponse

import org.json.JSONObject

import unnamed.UserStatusViewModel

class ProfileActivity : BaseActivity() {
    private lateinit var binding: ActivityProfileBinding
    /**
     * These three hold trimmed field text captured on click, and validateProfile reads them, so
     * they must be set before it runs.
     */
    private var mobile = ""
    private var email = ""
    private var name = ""
    private lateinit var prefUtils: PrefUtils

    private lateinit var userModel: AppStatusResponse
    /**
     * This holds the running infinite spin, or null when no progress is shown.
     */
    private var rotationAnimator: ObjectAnimator? = null

    private lateinit var commonUtils: CommonUtils

    val viewModel: UserStatusViewModel by viewModels()

    /**
     * Clears every preference and opens LoginActivity with NEW_TASK and CLEAR_TASK, so the old
     * back stack is dropped and Back cannot return here.
     */
    fun clearData() {
        prefUtils.clearAllPreferences()
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }


    /**
     * Cancelling stops the infinite repeat, and nulling the field marks that no spin is active.
     */
    fun hideProgress() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }

    fun init() {
        prefUtils = PrefUtils(this)
        // The !! throws if PrefUtils has no cached app-status model, so one must be saved before
        // this screen opens.
        userModel = prefUtils.getAppStatusModel()!!
        // The row shows only when globel_batting is exactly true, and a null data or null flag
        // hides it.
        if (userModel.data?.globel_batting == true) {
            binding.llCurrentAmount.visibility = View.VISIBLE
        } else {
            binding.llCurrentAmount.visibility = View.GONE
        }
        commonUtils = CommonUtils()
        setData()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivLogout.setOnClickListener {
            showLogoutAlert()
        }

        // Only the name becomes editable while mobile and email stay disabled, and the cursor goes
        // to the end of the name before the keyboard is requested.
        binding.imgedittbtn.setOnClickListener {
            mobile = binding.etMobileNumber.text.toString().trim()
            email = binding.etEmail.text.toString().trim()
            name = binding.etName.text.toString().trim()
            binding.etMobileNumber.isEnabled = false
            binding.etName.isEnabled = true
            binding.etEmail.isEnabled = false

            binding.etName.requestFocus()
            binding.etName.setSelection(binding.etName.text.length)
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etName, InputMethodManager.SHOW_IMPLICIT)


        }
        // Text is trimmed before validation, so a name made only of spaces becomes empty and is
        // rejected.
        binding.btnSave.setOnClickListener {
            mobile = binding.etMobileNumber.text.toString().trim()
            email = binding.etEmail.text.toString().trim()
            name = binding.etName.text.toString().trim()
            validateProfile()

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun onResume() {
        super.onResume()
        // The login status is checked again each time the screen comes back to the foreground.
        viewModel.checkLoginStatus()
    }

    fun setData() {
        // The !! throws if the cached model has no data, and the email field is not filled here.
        binding.etName.setText(userModel.data!!.name)
        binding.etMobileNumber.setText(userModel.data!!.phone)
        // When data or balance is null, string concatenation shows the word null after the
        // currency prefix.
        binding.tvCurrentAmount.text = "रु " + prefUtils.getAppStatusModel()?.data?.balance

    }

    fun showLogoutAlert() {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.custom_dialog, null)
        builder.setView(view)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.WHITE
            )
        )
        val positiveResponseBtn = view.findViewById<AppCompatButton>(R.id.btnPositive)
        val negativeResponseBtn = view.findViewById<AppCompatButton>(R.id.btnNegative)
        val tvMsg = view.findViewById<AppCompatTextView>(R.id.tvMsg)
        tvMsg.text = getString(R.string.logout_alert)
        // Confirming dismisses the dialog first and then logs out through clearData, while
        // cancelling only dismisses it.
        positiveResponseBtn.setOnClickListener {
            dialog.dismiss()
            clearData()
        }
        negativeResponseBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showProgress() {
        // Any earlier animator is cancelled so repeated calls don't stack spins, and each turn
        // runs 0 to 360 degrees linearly in 1000 ms.
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(
            binding.progressBar,
            "rotation",
            0f, 360f
        )
        animator.duration = 1000L
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        rotationAnimator = animator
    }

    fun showToast(message: String) {
        MessageUtils.showToast(applicationContext, message)
    }

    fun updateProfile(mobile: String, email: String, name: String) {
        showProgress()
        // Only the name goes into the form body, and the token falls back to an empty string when
        // no user model is stored.
        val map = mapOf("name" to name)
        val token = prefUtils.getUserModel()?.token ?: ""
        ApiClient.postFormDataRequest(
            token,
            "user/update-user",
            map,
            object : ApiCallback {
                override fun onSuccess(result: String?) {
                    try {
                        // runOnUiThread moves the view and toast work to the main thread whatever
                        // thread ApiClient calls back on.
                        runOnUiThread {
                            hideProgress()
                            if (!TextUtils.isEmpty(result)) {
                                val json = JSONObject(result!!)
                                // A reply counts as success only when it is non-empty JSON with
                                // status true, and every other reply falls through to the oops
                                // toast.
                                if (json.optBoolean("status")) {
                                    MessageUtils.showToast(this@ProfileActivity, json.optString("message"))
                                    viewModel.checkLoginStatus()
                                    return@runOnUiThread
                                }
                            }
                            MessageUtils.showToast(this@ProfileActivity, getString(R.string.oops))
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // Any transport error hides the spinner and shows the generic oops message.
                override fun onError(error: String?) {
                    try {
                        runOnUiThread {
                            hideProgress()
                            showToast(getString(R.string.oops))
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
    }

    /**
     * An empty name only shows an error, and with no network a short toast appears and no request
     * is sent.
     */
    fun validateProfile() {
        when {
            name.isEmpty() -> {
                MessageUtils.showToast(this, getString(R.string.err_enter_name))
            }

            else -> {
                if (commonUtils.isNetworkConnected(this)) {
                    updateProfile(mobile, email, name)
                } else {
                    Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

}
