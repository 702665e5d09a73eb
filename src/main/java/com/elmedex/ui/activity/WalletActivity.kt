/*
 * Shows the user's wallet screen. It displays the current balance from stored app status and a
 * transaction history fetched from the server, with links to add funds, withdraw, or manage
 * withdrawal methods. init runs once at creation and sets up the balance observer, the shared list
 * and adapter, the click handlers and the toolbar. onResume then refetches the history and asks
 * the view model to refresh login, update and maintenance state each time the screen returns. A
 * rotating progress bar stays visible from the start of the request until either callback fires.
 */
package com.elmedex.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmedex.R
import com.elmedex.databinding.ActivityWalletBinding
import com.elmedex.ui.adapter.WalletAdapter
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.DateUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.AppStatusModel
import com.elmedex.utility.model.UserModel
import com.elmedex.utility.model.WalletModel
import org.json.JSONObject
import unnamed.UserStatusViewModel
import android.animation.ObjectAnimator

class WalletActivity : BaseActivity() {

    private lateinit var binding: ActivityWalletBinding
    private lateinit var dateUtils: DateUtils
    private lateinit var prefUtils: PrefUtils
    private lateinit var appStatusModel: AppStatusModel
    private lateinit var list: ArrayList<WalletModel>
    private lateinit var adapter: WalletAdapter
    private lateinit var userModel: UserModel
    val viewModel: UserStatusViewModel by viewModels()
    private var rotationAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        dateUtils = DateUtils()
        prefUtils = PrefUtils(this)
        // Both !! calls throw if preferences hold no app status or no user, so this screen needs a
        // cached session before it opens.
        appStatusModel = prefUtils.getAppStatusModel()?.data!!
        userModel = prefUtils.getUserModel()!!
        // Each emission rereads the stored status rather than using the emitted value, so the
        // balance shows whatever the preferences hold at that moment.
        viewModel.isLoggedIn().observe(this) {
            appStatusModel = prefUtils.getAppStatusModel()?.data!!
            binding.tvCurrentAmount.text = "₹ ${appStatusModel.balance}"
            binding.tvAmount.text = appStatusModel.balance
        }
        list = ArrayList()
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        // The adapter keeps this same list instance, which is why getWalletHistory changes its
        // contents instead of assigning a new list.
        adapter = WalletAdapter(list)
        binding.rvHistory.adapter = adapter
        clicks()
        setToolbar()
    }

    fun clicks() {
        binding.llAddFund.setOnClickListener {
            startActivity(Intent(this, AddFundActivity::class.java))
        }
        binding.llWithdrawal.setOnClickListener {
            startActivity(Intent(this, WithdrawalPointActivity::class.java))
        }
        binding.llWithdrawalMethod.setOnClickListener {
            startActivity(Intent(this, WithdrawalMethodActivity::class.java))
        }
    }

    fun getWalletHistory() {
        showProgress()
        // If there is no user or no token, the request is sent with an empty string.
        ApiClient.getRequest(prefUtils.getUserModel()?.token?:"", "user/transactions", object : ApiCallback {
            override fun onError(error: String?) {
                try {
                    // The callbacks may arrive off the main thread, so the view is only touched
                    // inside runOnUiThread.
                    runOnUiThread {
                        hideProgress()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onSuccess(response: String?) {
                try {
                    runOnUiThread {
                        hideProgress()
                        // A null or empty response only hides the progress bar, leaving the list
                        // unchanged and showing no message.
                        if (!TextUtils.isEmpty(response)) {
                            val obj = JSONObject(response.toString())
                            // optString turns both the text "true" and a JSON boolean true into
                            // "true", so either counts as success; anything else shows the toast.
                            if (obj.optString("status") == "true") {
                                val listType = object : TypeToken<ArrayList<WalletModel>>() {}.type
                                val data: ArrayList<WalletModel> = Gson().fromJson(obj.optString("data"), listType)
                                // Clearing before adding replaces the whole history, so repeated
                                // resumes do not duplicate rows.
                                list.clear()
                                list.addAll(data)
                                adapter.notifyDataSetChanged()
                            } else {
                                MessageUtils.showToast(this@WalletActivity, getString(R.string.oops))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first start, so the history refreshes after
        // returning from the add-fund or withdrawal screens.
        getWalletHistory()
        viewModel.checkLoginStatus()
        viewModel.requiredUpdate()
        viewModel.maintenanceData()
    }

    fun showProgress() {
        // Cancelling any earlier animator first keeps a single spin running if showProgress is
        // called twice before hideProgress.
        rotationAnimator?.cancel()
        // Make ProgressBar visible
        binding.progressBar.visibility = View.VISIBLE

        // Setup rotation animation
        rotationAnimator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f).apply {
            duration = 1000  // Speed of rotation
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    fun hideProgress() {
        // Stop animation and hide progress
        rotationAnimator?.cancel()
        // Dropping the reference means the next showProgress has no stale animator to cancel.
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }

    fun setToolbar(){
        binding.tvToolbarTitle.text = getString(R.string.wallet)
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
