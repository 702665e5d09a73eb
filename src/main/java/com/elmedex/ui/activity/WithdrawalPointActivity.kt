/*
 * Shows a withdrawal screen. It loads the saved settings, app status and user from PrefUtils,
 * fetches the user's saved payout methods into a spinner, checks the typed points against the
 * balance and the configured limits, and posts the withdrawal. init runs once from onCreate. It
 * must create the spinner list before setData binds the adapter to it, and the adapter must exist
 * before getAccountDetail's callback notifies it. The spinner listener turns the picked row into
 * the type code that validateWithdraw requires and withdrawPoints sends. Both network calls return
 * through ApiCallback and switch to the main thread before touching views, and each request sits
 * between showProgress and hideProgress.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import com.google.gson.Gson
import com.elmedex.R
import com.elmedex.databinding.ActivityWithdrawalPointBinding
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.DateUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.AccountResponse
import com.elmedex.utility.model.AppStatusModel
import com.elmedex.utility.model.SettingsData
import com.elmedex.utility.model.UserModel
import org.json.JSONObject
import unnamed.UserStatusViewModel

class WithdrawalPointActivity : BaseActivity() {
    val viewModel: UserStatusViewModel by viewModels()
    lateinit var binding: ActivityWithdrawalPointBinding
    /**
     * Payout method code chosen in the spinner: paytm, phonepe, gpay, bank or empty. It stays
     * uninitialized until the first selection event, which is why validateWithdraw checks
     * isInitialized.
     */
    lateinit var type: String
    /**
     * Holds the running spinner animation so hideProgress or a later showProgress can cancel it.
     */
    var rotationAnimator: ObjectAnimator? = null
    lateinit var prefUtils: PrefUtils
    lateinit var dateUtils: DateUtils
    lateinit var spAdapter: ArrayAdapter<String>
    /**
     * Backing list of the spinner adapter; it is changed in place, so it must stay the same
     * instance that setData passes to ArrayAdapter.
     */
    lateinit var methodList:ArrayList<String>
    lateinit var appStatusModel: AppStatusModel
    lateinit var userModel:UserModel
    lateinit var settingsData: SettingsData
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawalPointBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Runs on every return to the screen, so the status, update and maintenance checks repeat
     * after AddUpiActivity or any other screen closes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkLoginStatus()
        viewModel.requiredUpdate()
        viewModel.maintenanceData()

    }

    fun init(){
        dateUtils= DateUtils()
        prefUtils=PrefUtils(this)
        // The !! calls mean the screen requires these three values to be stored already; a missing
        // one throws NullPointerException here.
        appStatusModel=prefUtils.appStatusModel?.data!!
        settingsData=prefUtils.settingsResponse?.data!!
        userModel=prefUtils.userModel!!
        // Created before setData, which hands this list to the spinner adapter.
        methodList=ArrayList()
        setToolbar()
        setData()
        clicks()
        // Each emission re-reads the app status from PrefUtils rather than using the emitted
        // value, then refreshes the balance label and clears the points field.
        viewModel.isLoggedIn().observe(this){
            appStatusModel=prefUtils.appStatusModel?.data!!
            binding.tvbalance.text="₹ "+appStatusModel.balance
            binding.etPoints.setText("")
            binding.tvAmount.text=appStatusModel.balance
        }
    }

    fun clicks() {

        binding.btnSubmit.setOnClickListener {
            validateWithdraw()
        }
        // The four rows differ only in the type extra, and number is always empty; bank also
        // passes empty name, account, bank, branch and ifsc extras.
        binding.llPaytm.setOnClickListener {
            val intent=Intent(this@WithdrawalPointActivity,AddUpiActivity::class.java)
            intent.putExtra("type","paytm")
            intent.putExtra("number","")
            startActivity(intent)

        }
        binding.llPhonepay.setOnClickListener {
            val intent=Intent(this@WithdrawalPointActivity,AddUpiActivity::class.java)
            intent.putExtra("type","phonepe")
            intent.putExtra("number","")
            startActivity(intent)
        }
        binding.llGpay.setOnClickListener {
            val intent=Intent(this@WithdrawalPointActivity,AddUpiActivity::class.java)
            intent.putExtra("type","gpay")
            intent.putExtra("number","")
            startActivity(intent)
        }
        binding.llBank.setOnClickListener {
            val intent=Intent(this@WithdrawalPointActivity,AddUpiActivity::class.java)
            intent.putExtra("type","bank")
            intent.putExtra("number","")
            intent.putExtra("name","")
            intent.putExtra("account","")
            intent.putExtra("bank","")
            intent.putExtra("branch","")
            intent.putExtra("ifsc","")
            startActivity(intent)
        }

    }

    fun setData() {
        binding.tvWithdrawText.text="Note - "+settingsData.withdraw_text
        // Open and close times come from settings as HH:mm text and are shown in 12-hour form.
        binding.tvOpenTime.text="Note : Withdrawal Time is "+convertTo12Hour(settingsData.withdraw_opentime )
        binding.tvCloseTime.text=" To "+convertTo12Hour(settingsData.withdraw_closetime)

        spAdapter= ArrayAdapter(this,
            android.R.layout.simple_spinner_item,methodList)
        spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spMethods.adapter=spAdapter
        binding.spMethods.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the prompt row added first in getAccountDetail; it matches no
                // keyword and so clears type.
                val myItem=methodList[position]

                // Labels are those built in getAccountDetail, such as "Google Pay(number)", which
                // lowercases to "google pay(number)" and reaches the gpay branch. Paytm is tested
                // first, so a label containing both paytm and phonepe yields paytm.
                when {
                    myItem.lowercase().contains("paytm") -> {
                        type = "paytm"
                    }
                    myItem.lowercase().contains("phonepe") -> {
                        type = "phonepe"
                    }
                    myItem.lowercase().contains("google pay") || myItem.lowercase().contains("gpay") -> {
                        type = "gpay"
                    }
                    myItem.lowercase().contains("bank") -> {
                        type = "bank"
                    }
                    else ->{
                        type = ""
                    }

                }



            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }
        // Called last, after spAdapter exists, because its callback calls notifyDataSetChanged on
        // it.
        getAccountDetail()



    }

    /**
     * Converts 24-hour "HH:mm" text to "hh:mm a" in the default locale, so "18:30" becomes "06:30
     * PM" with an English locale. Null is parsed as empty text, which throws and returns "", and
     * unparseable text is returned unchanged.
     */
    fun convertTo12Hour(time: String?): String {
        return try {
            val inputFormat = java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault())
            val outputFormat =
                java.text.SimpleDateFormat("hh:mm a", java.util.Locale.getDefault())
            val date = inputFormat.parse(time ?: "")
            outputFormat.format(date!!)
        } catch (e: Exception) {
            time ?: ""
        }
    }

    fun getAccountDetail(){
        showProgress()

        // The token falls back to empty text when no user is stored.
        ApiClient.getRequest(prefUtils.userModel?.token?:"","user/withdrawal/methods",object :ApiCallback{
            override fun onError(error: String?) {
                runOnUiThread {
                    hideProgress()
                    Toast.makeText(this@WithdrawalPointActivity, error ?: "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onSuccess(result: String?) {
                runOnUiThread {
                    hideProgress()

                    // The list is rebuilt from scratch on each response, so repeated calls add no
                    // duplicate rows and the prompt always sits at index 0.
                    methodList.clear()
                    methodList.add("Select Payment Method")

                    if (result.isNullOrEmpty()) return@runOnUiThread
                    try {
                        val response = Gson().fromJson(result, AccountResponse::class.java)
                        for (item in response.data) {
                            // A null method or any code other than the four known ones adds no
                            // row. Wallet rows show the stored phone number, while bank shows only
                            // a fixed label.
                            when (item.method?.lowercase()) {
                                "paytm" -> methodList.add("Paytm"+"(${item.phoneNumber})")
                                "phonepe" -> methodList.add("PhonePe"+"(${item.phoneNumber})")
                                "gpay" -> methodList.add("Google Pay"+"(${item.phoneNumber})")
                                "bank" -> methodList.add("Bank Account")
                            }
                        }
                        // Called once after the loop so the spinner picks up all rows together.
                        spAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        // If parsing fails, the list keeps only the prompt row.
                        e.printStackTrace()
                    }
                }
            }

        })
    }

    fun setToolbar() {
        binding.tvToolbarTitle.text=getString(R.string.withdraw_points)
        // The toolbar amount and wallet icon are hidden here, though the observer in init still
        // writes text into tvAmount.
        binding.tvAmount.visibility=View.GONE
        binding.ivWallet.visibility=View.GONE
        binding.ivBack.setOnClickListener {
            finish()
        }



    }

    fun showProgress(){
        // Cancelling first keeps overlapping requests from stacking a second infinite animator on
        // the progress view.
        rotationAnimator?.cancel()
        binding.progressBar.visibility=View.VISIBLE
        // One full turn per second at a steady rate, repeated until hideProgress cancels it.
        rotationAnimator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }
    fun hideProgress(){
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility=View.GONE
    }

    fun validateWithdraw() {
        val points=binding.etPoints.text.toString()
        val balance=appStatusModel.balance.toString()
        // With balance 500, max 1000 and min 100, 500 fails the balance check, 50 fails the
        // minimum and 300 is sent.
        val maxWithdrawal=settingsData.max_withdrawal.toString()
        val minWithdrawal=settingsData.min_withdrawal.toString()


        // Branches are tried in order, so only the first failing rule's message is shown; input
        // that passes every rule is submitted and the method returns before the toast.
        val msg=when{
            points.length==0->getString(R.string.err_enter_valid_points)
            // type is set only by a spinner pick matching paytm, phonepe, gpay or bank. The prompt
            // row clears it.
            !::type.isInitialized || type.length==0->getString(R.string.err_select_payment_method)
            // A withdrawal equal to the whole balance is also rejected, so at most balance minus
            // one point can go through; a number too long for an Int is above any balance.
            points.toIntOrNull()==null || points.toInt()>=balance.toInt()->getString(R.string.err_recharge_wallet)
            // The limits are checked only after the balance check, so a value above both the
            // balance and the maximum shows only the balance message.
            points.toInt()>maxWithdrawal.toInt()->getString(R.string.err_maximum_withdrawal_value,maxWithdrawal)
            points.toInt()<minWithdrawal.toInt()->getString(R.string.err_minimum_withdrawal_value,minWithdrawal)
            else -> {
                withdrawPoints(points,type)
                return
            }
        }
        MessageUtils.showToast(applicationContext,msg)

    }

    fun withdrawPoints(points: String, type: String){
        showProgress()
        // The method field carries the short type code, such as gpay, not the spinner label.
        val params= mapOf(
            "amount" to points,
            "method" to type
        )
        // The form post uses the stored token, or empty text when no user is stored.
        ApiClient.postFormDataRequest(prefUtils.userModel?.token?:"","user/withdrawal",
            params,object :ApiCallback{
                override fun onError(error: String?) {
                    try {
                        runOnUiThread {
                            hideProgress()
                            Toast.makeText(this@WithdrawalPointActivity,""+error, Toast.LENGTH_SHORT).show()
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

                override fun onSuccess(result: String?) {
                    try {
                        runOnUiThread {
                            hideProgress()
                            if (!result.isNullOrEmpty()){
                                try {
                                    val jsonObject=JSONObject(result)
                                    // A missing status reads as false and a missing message as
                                    // empty text, so such a reply lands in the failure branch with
                                    // an empty toast.
                                    val status=jsonObject.optBoolean("status")
                                    if (status){
                                        // On success, the same login check that onResume runs is
                                        // requested again, and the points field is cleared for the
                                        // next entry.
                                        viewModel.checkLoginStatus()
                                        MessageUtils.showToast(applicationContext,jsonObject.optString("message"))
                                        binding.etPoints.setText("")
                                    }else{
                                        hideProgress()
                                        MessageUtils.showToast(applicationContext,jsonObject.optString("message"))
                                    }

                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                            }

                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            })
    }


}
