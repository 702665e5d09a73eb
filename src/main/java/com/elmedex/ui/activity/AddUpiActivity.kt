/*
 * Collects a payout method from the user and posts it to the withdrawal-methods endpoint. A method
 * is either a phone number for a wallet-style type or a full set of bank details. The type and any
 * prefilled values arrive as intent extras that init reads once; init also picks which input
 * container is visible and wires the two submit buttons. Each button runs a validator that either
 * shows a snackbar or hands the fields to addUpi or addBank. Both API methods start the spinner
 * and send a JSON body with the stored user token. Back on the UI thread they stop the spinner,
 * toast the outcome and, on success, open WithdrawalPointActivity and close this screen.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import com.elmedex.R
import com.elmedex.databinding.ActivityAddUpiBinding
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.PaymentInfo
import com.elmedex.utility.model.UserModel
import org.json.JSONObject

class AddUpiActivity : BaseActivity() {
    lateinit var binding: ActivityAddUpiBinding
    /**
     * Keeps the running spinner animation so hideProgress, or a repeated showProgress, can cancel
     * it; it is null whenever no spinner is active.
     */
    var rotationAnimator: ObjectAnimator? = null
    /**
     * Assigned only inside the submit click handler, so reading it before the first click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mobileNo: String
    lateinit var prefUtils: PrefUtils
    lateinit var userModel: UserModel
    /**
     * These seven fields hold the intent extras read in init and are used only to prefill the
     * form; validateBank reads the edit texts instead.
     */
    lateinit var type: String
    lateinit var number: String
    lateinit var name: String
    lateinit var account: String
    lateinit var ifsc: String
    lateinit var bank: String
    lateinit var branch: String
    lateinit var paymentInfo: PaymentInfo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddUpiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView because init reads and writes views through binding.
        init()

    }

    fun init() {
        prefUtils = PrefUtils(this)
        // Requires a stored user model; if none is stored, the non-null assertion throws
        // NullPointerException and the screen fails to open.
        userModel = prefUtils.getUserModel()!!
        paymentInfo = PaymentInfo()

        // toString on a null extra yields the text "null", and the elvis fallbacks below do the
        // same. A missing name extra therefore shows "null" in the holder-name field rather than
        // leaving it empty.
        type = intent.getStringExtra("type").toString()
        number = intent.getStringExtra("number").toString()
        name = intent.getStringExtra("name") ?: "null"
        account = intent.getStringExtra("account") ?: "null"
        ifsc = intent.getStringExtra("ifsc") ?: "null"
        bank = intent.getStringExtra("bank") ?: "null"
        branch = intent.getStringExtra("branch") ?: "null"

        // The raw type goes into the title, so a type of "gpay" gives "Add gpay Upi".
        setToolbar(type)

        binding.btnSubmit.setOnClickListener {
            mobileNo = binding.etMobileNumber.text.toString()
            // Passes the field text as typed; validateUpi applies no trimming, so leading or
            // trailing spaces count towards its length check.
            validateUpi(type,mobileNo)
        }

        binding.btnAddBank.setOnClickListener {
            validateBank(type,it)
        }

        // This visibility switch compares the type case-sensitively, while the prefill below
        // lowercases it first.
        if (type=="bank"){
            binding.llUpiContainer.visibility= View.GONE
            binding.llBankContainer.visibility= View.VISIBLE
        }else{
            binding.llUpiContainer.visibility= View.VISIBLE
            binding.llBankContainer.visibility= View.GONE
        }

        // Only these four types prefill anything; any other type leaves every field empty.
        when(type.lowercase()){
            "gpay"-> binding.etMobileNumber.setText(number)
            "paytm"-> binding.etMobileNumber.setText(number)
            "phonepe"-> binding.etMobileNumber.setText(number)
            "bank" -> {
                binding.etNumber.setText(number)
                binding.etAccountHolderName.setText(name)
                binding.etAccountNumber.setText(account)
                // Seeds the confirm field with the same account value, so a prefilled form passes
                // straight through.
                binding.etConfirmAccountNumber.setText(account)
                binding.etIfscCode.setText(ifsc)
                binding.etBankName.setText(bank)
                binding.etBranchName.setText(branch)
            }
        }
    }

    fun setToolbar(type:String) {
        binding.tvToolbarTitle.text = "Add $type Upi"
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    fun showProgress() {
        // Cancels any earlier animator first, so two infinite rotations never drive the same view.
        rotationAnimator?.cancel()
        binding.apply {
            progressBar.visibility= View.VISIBLE
            rotationAnimator =
                ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f).apply {
                    // The view turns 0 to 360 degrees each second at constant speed and repeats
                    // until cancelled.
                    duration = 1000  // 1 second for one full spin
                    interpolator = LinearInterpolator()
                    repeatCount = ObjectAnimator.INFINITE
                    start()
                }
        }
    }

    fun hideProgress() {
        rotationAnimator?.cancel()
        // Clearing the reference lets a later showProgress start from a clean state.
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The checks run in order and the first failure wins. "98765" gives the length error, while
     * any 10-character string calls addUpi and returns before the snackbar.
     */
    fun validateUpi(type: String,mobileNo: String) {
        val errorMsg = when {
            mobileNo.isEmpty() -> getString(R.string.err_mobile_number_blank)
            mobileNo.length != 10 -> getString(R.string.err_mobile_number_length)
            else -> {
                addUpi(type,mobileNo)
                return
            }
        }

        MessageUtils.showSnackbar(binding.rlMain, errorMsg)
    }

    /**
     * Validates the current field text in order: phone number, then holder name, account number,
     * IFSC, bank name and branch. The first empty or wrong field picks the snackbar message.
     */
    fun validateBank(
        type: String,
        view: View
    ) {
        val number = binding.etNumber.text.toString()
        val name = binding.etAccountHolderName.text.toString()
        val account = binding.etAccountNumber.text.toString()
        val confirmAccount = binding.etConfirmAccountNumber.text.toString()
        val ifsc = binding.etIfscCode.text.toString()
        val bank = binding.etBankName.text.toString()
        val branch = binding.etBranchName.text.toString()
        val errorMsg = when {
            number.isEmpty() -> getString(R.string.err_mobile_number_blank)
            number.length != 10 -> getString(R.string.err_mobile_number_length)
            name.isEmpty()-> "Enter Account Holder Name"
            account.isEmpty()-> "Enter Account Number"
            ifsc.isEmpty()-> "Enter IFSC Code"
            bank.isEmpty()-> "Enter Bank Name"
            branch.isEmpty()-> "Enter Branch Name"
            else -> {
                // addBank calls showProgress again, and that second call cancels this animator, so
                // only one spinner is left running.
                showProgress()
                // The argument order puts ifsc last, matching the addBank signature.
                addBank(type,number,name,account,confirmAccount,bank,branch,ifsc)
                return
            }
        }

        MessageUtils.showSnackbar(binding.rlMain, errorMsg)
    }



    // ================== API Method ==================
    fun addUpi(type: String,number: String) {
        // Sends only method and phoneNumber, unlike addBank, which adds the bank fields.
        showProgress()
        val selectPayoutData = JSONObject().apply {
            put("method", type)
            put("phoneNumber", number)
        }

        // Rereads the token from preferences at call time instead of using the userModel captured
        // in init.
        val token = prefUtils.getUserModel()?.token ?: ""

        ApiClient.postJsonObjectRequestBody(
            token,
            "user/withdrawal/methods",
            selectPayoutData,
            object : ApiCallback {
                override fun onSuccess(response: String?) {
                    // Switches to the UI thread because the handler touches views, shows toasts
                    // and starts an activity.
                    runOnUiThread {
                        hideProgress()
                        // A null or empty body skips parsing; the spinner is already hidden by
                        // then.
                        if (response.isNullOrEmpty()) {
                            Toast.makeText(this@AddUpiActivity, "Empty response", Toast.LENGTH_SHORT).show()
                            return@runOnUiThread
                        }

                        try {
                            val resObj = JSONObject(response)
                            // optBoolean returns false when status is absent or not a boolean,
                            // which sends the response to the message branch.
                            if (resObj.optBoolean("status")) {
                                val data = resObj.optJSONObject("data")
                                Toast.makeText(
                                    this@AddUpiActivity,
                                    "UPI Added Successfully\nMethod: ${data?.optString("method")}\nPhone: ${data?.optString("phoneNumber")}",
                                    Toast.LENGTH_LONG
                                ).show()
                                startActivity(Intent(this@AddUpiActivity, WithdrawalPointActivity::class.java))
                                // finish removes this screen, so pressing back from
                                // WithdrawalPointActivity does not return to the filled form.
                                finish()
                            } else {
                                // Shows "Something went wrong" only when the response has no
                                // message key.
                                val message = resObj.optString("message", "Something went wrong")
                                Toast.makeText(this@AddUpiActivity, message, Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(this@AddUpiActivity, "Parsing error", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onError(error: String?) {
                    runOnUiThread {
                        hideProgress()
                        // Expects the error text to be a JSON object and shows its message field,
                        // which is empty when that key is missing.
                        val errorMessage = JSONObject(error!!).optString("message")
                        Toast.makeText(
                            this@AddUpiActivity,
                            errorMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.d("TAG", "onError: $error")
                    }
                }
            }
        )
    }

    /**
     * Posts the full bank detail set to the same endpoint as addUpi and handles the response the
     * same way.
     */
    fun addBank(
        type: String,
        number: String,
        name: String,
        account: String,
        confirmAccount: String,
        bank: String,
        branch: String,
        ifsc: String
    ) {
        showProgress()
        val selectPayoutData = JSONObject().apply {
            put("method", type)
            put("phoneNumber", number)
            put("accountHolderName", name)
            put("accountNumber", account)
            put("confirmAccountNumber", confirmAccount)
            put("ifscCode", ifsc)
            put("bankName", bank)
            put("branchName", branch)
            // Always sends isDefault as false, whatever the user entered.
            put("isDefault", false)
        }

        val token = prefUtils.getUserModel()?.token ?: ""

        ApiClient.postJsonObjectRequestBody(
            token,
            "user/withdrawal/methods",
            selectPayoutData,
            object : ApiCallback {
                override fun onSuccess(response: String?) {
                    runOnUiThread {
                        hideProgress()
                        if (response.isNullOrEmpty()) {
                            Toast.makeText(this@AddUpiActivity, "Empty response", Toast.LENGTH_SHORT).show()
                            return@runOnUiThread
                        }

                        try {
                            val resObj = JSONObject(response)
                            if (resObj.optBoolean("status")) {
                                val data = resObj.optJSONObject("data")
                                // This success text matches addUpi's. When data is absent, the
                                // safe calls interpolate null, and the toast shows "null" for
                                // method and phone.
                                Toast.makeText(
                                    this@AddUpiActivity,
                                    "UPI Added Successfully\nMethod: ${data?.optString("method")}\nPhone: ${data?.optString("phoneNumber")}",
                                    Toast.LENGTH_LONG
                                ).show()
                                startActivity(Intent(this@AddUpiActivity, WithdrawalPointActivity::class.java))
                                finish()
                            } else {
                                // The fallback reads the same message key again, so a missing
                                // message yields an empty string and an empty toast.
                                val message = resObj.optString("message", JSONObject(response).optString("message"))
                                Toast.makeText(this@AddUpiActivity, message, Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(this@AddUpiActivity, "Parsing error", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onError(error: String?) {
                    runOnUiThread {
                        hideProgress()
                        val errorMessage = JSONObject(error!!).optString("message")
                        Toast.makeText(
                            this@AddUpiActivity,
                            errorMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.d("TAG", "onError: $error")
                    }
                }
            }
        )
    }
}
