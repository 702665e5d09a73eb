/*
 * Lets the user top up their balance by paying through a UPI app. Proceeding checks the amount
 * against the deposit limits in the stored settings, then opens a sheet of UPI apps; btnPhonePe
 * skips straight to the first app. Picking an app validates again, checks the app is installed and
 * posts the amount to user/add-fund. The returned payment_url opens in WebActivity through
 * paymentLauncher, and a RESULT_OK there asks the view model to recheck status.
 */
package com.elmedex.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmedex.R
import com.elmedex.databinding.ActivityAddFundBinding
import com.elmedex.ui.adapter.BottomSheetAdapter
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.CommonUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.listener.OnItemClickListener
import com.elmedex.utility.model.Result
import com.elmedex.utility.model.SettingsData
import com.elmedex.utility.model.UpiAppsModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import org.json.JSONObject
import unnamed.UserStatusViewModel

class AddFundActivity : BaseActivity(), OnItemClickListener {
    lateinit var binding: ActivityAddFundBinding
    lateinit var prefUtils: PrefUtils
    lateinit var commonUtils: CommonUtils
    lateinit var settingsData: SettingsData
    private val viewModel: UserStatusViewModel by viewModels()
    /**
     * Kept so onListClick can close the sheet; null until the first sheet is shown, and replaced
     * by each new one.
     */
    private var appSheet: BottomSheetDialog? = null

    /** The UPI apps a deposit can be paid with; url is the app's package. */
    private val upiApps by lazy { arrayListOf<Any>(UpiAppsModel(R.drawable.ic_phone_pe, "com.phonepe.app", getString(R.string.phone_pe))) }

    /** Back from the payment page: a completed payment refreshes the balance. */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Any other result code, such as a back press on the payment page, leaves the shown
            // balance as it was.
            viewModel.checkLoginStatus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddFundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        prefUtils = PrefUtils(this)
        commonUtils = CommonUtils()
        // Like the other money screens, this one needs the stored status and settings.
        settingsData = prefUtils.getSettingsResponse()?.data!!
        binding.tvToolbarTitle.text = getString(R.string.add_fund)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvbalance.text = prefUtils.getAppStatusModel()?.data!!.balance
        binding.tvEmptyView.text = settingsData.fund_text
        binding.tvPhonepe.text = getString(R.string.phone_pe)
        // Re-reads the balance from prefs each time isLoggedIn() emits; unlike the first read
        // above, a missing status here yields null instead of throwing.
        viewModel.isLoggedIn().observe(this) {
            binding.tvbalance.text = prefUtils.getAppStatusModel()?.data?.balance
        }
        // Each chip fills the amount field with its own amount.
        mapOf(
            binding.id100 to R.string.hundrad, binding.id200 to R.string.two_hundrad,
            binding.id500 to R.string.five_hundrad, binding.id1000 to R.string.thaousend,
            binding.id2000 to R.string.two_thaousend, binding.id5000 to R.string.five_thaousend,
            binding.id10000 to R.string.ten_thaousend, binding.id50000 to R.string.fiften_thaousend
        ).forEach { (chip, amount) ->
            chip.text = getString(amount)
            // The field receives the same text the chip shows, so validateAmount accepts it only
            // if that string resource is a plain integer.
            chip.setOnClickListener { binding.etPoints.setText(getString(amount)) }
        }
        // validateAmount shows its own snackbar when it returns null, so a bad amount just keeps
        // the sheet closed.
        binding.btnProceed.setOnClickListener { if (validateAmount() != null) showAppSheet() }
        // Acts as picking position 0 of upiApps, its only entry, without showing the sheet;
        // dismissing a null appSheet then does nothing.
        binding.btnPhonePe.setOnClickListener { onListClick(0) }
    }

    /**
     * The amount when it lies within the settings' deposit limits, else null after a snackbar.
     */
    fun validateAmount(): Int? {
        // Blank text, non-digits and values beyond Int range all give null and so the blank-amount
        // message. With limits 100 and 10000, 50 gives the minimum message and 150 is returned.
        val amount = binding.etPoints.text.toString().trim().toIntOrNull()
        // An unset limit places no bound on that side.
        val min = settingsData.min_deposite ?: 0
        val max = settingsData.max_deposite ?: Int.MAX_VALUE
        val msg = when {
            amount == null -> getString(R.string.err_amount_blank)
            amount < min -> getString(R.string.err_min_depo_amount, min.toString())
            amount > max -> getString(R.string.err_max_depo_amount, max.toString())
            else -> return amount
        }
        MessageUtils.showSnackbar(binding.cons1, msg)
        return null
    }

    fun showAppSheet() {
        // A fresh dialog and adapter are built on every call, with this activity as the listener
        // that receives onListClick.
        val sheet = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_payment, null)
        val rvAppList = view.findViewById<RecyclerView>(R.id.rvAppList)
        rvAppList.layoutManager = LinearLayoutManager(this)
        rvAppList.adapter = BottomSheetAdapter(upiApps, this)
        sheet.setContentView(view)
        appSheet = sheet
        sheet.show()
    }

    /**
     * A UPI app was picked: the backend makes the payment order, and its page opens in WebActivity.
     */
    override fun onListClick(position: Int) {
        appSheet?.dismiss()
        // Checked again because the field may have changed while the sheet was open; on failure
        // the snackbar has been shown and nothing is sent.
        val amount = validateAmount() ?: return
        // upiApps is typed as a list of Any for the adapter, so the entry is cast back; its url
        // holds the package name checked for installation.
        val app = upiApps[position] as UpiAppsModel
        if (!commonUtils.isAppInstalled(this, app.url)) {
            MessageUtils.showToast(this, getString(R.string.app_not_found_try_with_another_app))
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        // With no stored user the token is empty, and ApiClient then sends no Authorization
        // header.
        ApiClient.postFormDataRequest(prefUtils.getUserModel()?.token ?: "", "user/add-fund",
            mapOf("amount" to amount.toString()), object : ApiCallback {
                override fun onSuccess(response: String?) {
                    runOnUiThread {
                        binding.progressBar.visibility = View.GONE
                        // A null or empty reply counts as failure; success needs status true and a
                        // data object holding payment_url.
                        val json = if (TextUtils.isEmpty(response)) null else JSONObject(response!!)
                        if (json != null && json.optBoolean("status") && json.has("data")) {
                            val order = Gson().fromJson(json.optString("data"), Result::class.java)
                            // Launched through paymentLauncher so the payment page's result code
                            // comes back to this activity.
                            paymentLauncher.launch(Intent(this@AddFundActivity, WebActivity::class.java)
                                .putExtra("payment_url", order.payment_url))
                        } else {
                            MessageUtils.showToast(this@AddFundActivity, getString(R.string.transaction_failed_please_try_again))
                        }
                    }
                }

                override fun onError(error: String?) {
                    runOnUiThread {
                        binding.progressBar.visibility = View.GONE
                        MessageUtils.showToast(this@AddFundActivity, getString(R.string.transaction_failed_please_try_again))
                    }
                }
            })
    }
}
