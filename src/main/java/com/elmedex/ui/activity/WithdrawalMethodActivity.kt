/*
 * Shows the user's saved withdrawal methods on four cards (Paytm, PhonePe, Google Pay and bank)
 * and opens AddUpiActivity to add or edit each one. onCreate inflates the layout and calls init,
 * which reads the cached models from PrefUtils, sets up the toolbar and starts a fetch; onResume
 * fetches again, so changes made in AddUpiActivity appear on return. Each successful fetch first
 * points every card at a blank form, then relabels and rebinds the cards named in the parsed
 * response. showProgress and hideProgress share rotationAnimator, so at most one spinner animation
 * is tracked at a time.
 */
package com.elmedex.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import com.google.gson.Gson
import com.elmedex.R
import com.elmedex.databinding.ActivityWithdrawalMethodBinding
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.AccountResponse
import com.elmedex.utility.model.AppStatusModel
import com.elmedex.utility.model.UserModel
import android.animation.ObjectAnimator
import java.util.Locale

class WithdrawalMethodActivity : BaseActivity() {

    lateinit var binding: ActivityWithdrawalMethodBinding
    lateinit var prefUtils: PrefUtils
    lateinit var appStatusModel: AppStatusModel
    lateinit var userModel: UserModel
    /**
     * Holds the running spinner animation, or null while the spinner is hidden.
     */
    var rotationAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawalMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun onResume() {
        super.onResume()
        getAccountDetail()
    }

    fun init() {
        prefUtils = PrefUtils(this)
        // The !! operators make a cached app status and user model a precondition: if either is
        // missing, startup throws here.
        appStatusModel = prefUtils.getAppStatusModel()?.data!!
        userModel = prefUtils.getUserModel()!!

        setToolbar()

        getAccountDetail()
    }

    fun getAccountDetail() {
        showProgress()
        // Falls back to an empty token when no user model is cached at request time.
        ApiClient.getRequest(
            prefUtils.getUserModel()?.token ?: "",
            "user/withdrawal/methods", object : ApiCallback {
                override fun onError(response: String?) {
                    // Posts to the UI thread, so the views and the toast are touched on the main
                    // thread whichever thread the callback runs on.
                    runOnUiThread {
                        hideProgress()
                        Toast.makeText(
                            this@WithdrawalMethodActivity, response ?: "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onSuccess(response: String?) {
                    runOnUiThread {
                        hideProgress()
                        // A null or empty body returns before any card listener below is set in
                        // this pass.
                        if (response.isNullOrEmpty()) {
                            return@runOnUiThread
                        }

                        // Default listeners go on first, so a method absent from the response
                        // still opens an empty form. A view holds one click listener, so the
                        // per-method listeners set later replace these.
                        binding.cvPaytm.setOnClickListener {
                            var intent=Intent(this@WithdrawalMethodActivity,AddUpiActivity::class.java)
                            intent.putExtra("type","paytm")
                            intent.putExtra("number","")
                            startActivity(intent)
                        }
                        binding.cvPhonePe.setOnClickListener {
                            var intent=Intent(this@WithdrawalMethodActivity,AddUpiActivity::class.java)
                            intent.putExtra("type","phonepe")
                            intent.putExtra("number","")
                            startActivity(intent)
                        }
                        binding.cvGooglePay.setOnClickListener {
                            var intent=Intent(this@WithdrawalMethodActivity,AddUpiActivity::class.java)
                            intent.putExtra("type","gpay")
                            intent.putExtra("number","")
                            startActivity(intent)                        }
                        binding.cvBank.setOnClickListener {
                            var intent=Intent(this@WithdrawalMethodActivity,AddUpiActivity::class.java)
                            intent.putExtra("type","bank")
                            intent.putExtra("number","")
                            intent.putExtra("name","")
                            intent.putExtra("account","")
                            intent.putExtra("bank","")
                            intent.putExtra("branch","")
                            intent.putExtra("ifsc","")
                            startActivity(intent)                        }
                        // If parsing fails, the exception is printed and swallowed. The cards keep
                        // the blank-form listeners set above and their earlier labels.
                        try {
                            val gson = Gson()
                            val model = gson.fromJson(response, AccountResponse::class.java)

                            // Each entry overwrites its card's label and listener, so if the list
                            // has two entries for one method, the later entry is the one shown and
                            // edited.
                            for (data in model.data) {
                                // Lowercasing with Locale.ROOT keeps matching independent of the
                                // device language, so "GPay" matches "gpay". Methods with any
                                // other name are ignored. The intent still passes data.method in
                                // its original casing.
                                when (data.method.lowercase(Locale.ROOT)) {
                                    "paytm" -> {
                                        // The label embeds the stored number, for example
                                        // "Paytm(9876543210)".
                                        binding.tvPaytm.text = "Paytm(${data.phoneNumber})"
                                        binding.cvPaytm.setOnClickListener {
                                            var intent=Intent(this@WithdrawalMethodActivity,AddUpiActivity::class.java)
                                            intent.putExtra("type",data.method)
                                            intent.putExtra("number",data.phoneNumber)
                                            startActivity(intent)                                        }

                                    }

                                    "phonepe" -> {
                                        binding.tvPhonepe.text = "PhonePe(${data.phoneNumber})"
                                        binding.cvPhonePe.setOnClickListener {
                                            var intent=Intent(this@WithdrawalMethodActivity,AddUpiActivity::class.java)
                                            intent.putExtra("type",data.method)
                                            intent.putExtra("number",data.phoneNumber)
                                            startActivity(intent)
                                        }
                                    }

                                    "gpay" -> {
                                        binding.tvGooglePay.text = "Google Pay(${data.phoneNumber})"
                                        binding.cvGooglePay.setOnClickListener {
                                            var intent=Intent(this@WithdrawalMethodActivity,AddUpiActivity::class.java)
                                            intent.putExtra("type",data.method)
                                            intent.putExtra("number",data.phoneNumber)
                                            startActivity(intent)                                        }

                                    }

                                    "bank" -> {
                                        // The label shows the bank name followed by the account
                                        // number in parentheses.
                                        binding.tvBank.text =
                                            "${data.bankName} (${data.accountNumber})"

                                        // Only the bank card forwards holder, account, bank,
                                        // branch and IFSC details; the UPI-style cards send just a
                                        // type and a number.
                                        binding.cvBank.setOnClickListener {
                                            var intent=Intent(this@WithdrawalMethodActivity,AddUpiActivity::class.java)
                                            intent.putExtra("type",data.method)
                                            intent.putExtra("number",data.phoneNumber)
                                            intent.putExtra("name",data.accountHolderName)
                                            intent.putExtra("account",data.accountNumber)
                                            intent.putExtra("bank",data.bankName)
                                            intent.putExtra("branch",data.branchName)
                                            intent.putExtra("ifsc",data.ifscCode)
                                            startActivity(intent)
                                        }
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            })
    }


    fun setToolbar() {
        // The back icon finishes the activity and returns to the previous screen.
        binding.tvToolbarTitle.text = getString(R.string.withdraw_methods)
        binding.ivBack.setOnClickListener {
            finish()
        }
    }


    fun showProgress() {
        // Cancels any earlier animation first, so repeated fetches (one per resume) don't leave
        // several endless animators rotating the same view.
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE
        // Rotates the progress view from 0 to 360 degrees each second at a constant speed,
        // repeating until hideProgress cancels it.
        val animator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f)
        animator.duration = 1000 // 1 second
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ObjectAnimator.INFINITE // Infinite repeat
        animator.start()
        rotationAnimator = animator
    }

    fun hideProgress() {
        // Setting the field to null after cancelling makes the next cancel call in showProgress do
        // nothing.
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }
}
