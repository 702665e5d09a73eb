/*
 * Shows the signed-in user's wallet transactions as a list loaded from the server. init reads the
 * stored app-status and user models from PrefUtils, binds an empty list to a WalletAdapter on the
 * RecyclerView, and then posts the user id to "user/transactions". The callback moves to the UI
 * thread, stops the spinner and, when the status is "true", parses "walletList" with Gson into the
 * same list the adapter holds before refreshing it. showProgress and hideProgress share
 * rotationAnimator, so at most one spin animation runs at a time.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmedex.R
import com.elmedex.databinding.ActivityWalletHistoryBinding
import com.elmedex.ui.adapter.WalletAdapter
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.AppStatusModel
import com.elmedex.utility.model.UserModel
import com.elmedex.utility.model.WalletModel
import org.json.JSONObject

class WalletHistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityWalletHistoryBinding
    lateinit var prefUtils: PrefUtils
    lateinit var appStatusModel: AppStatusModel
    lateinit var userModel: UserModel
    lateinit var list: ArrayList<WalletModel>
    lateinit var adapter: WalletAdapter
    private var rotationAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        prefUtils = PrefUtils(this)
        // A user and app status must already be stored; the !! assertions throw here if either is
        // missing.
        appStatusModel = prefUtils.appStatusModel?.data!!
        userModel=prefUtils.userModel!!
        list = ArrayList()
        val layoutManager = LinearLayoutManager(this)
        binding.rvHistory.layoutManager = layoutManager
        // The adapter keeps this same list instance, so later addAll plus notifyDataSetChanged
        // updates the rows without building a new adapter.
        adapter = WalletAdapter(list)
        binding.rvHistory.adapter = adapter
        // This call reads userModel, so it must come after the assignments above.
        getWalletHistory()
        setToolbar()
    }

    fun setToolbar() {
        binding.tvToolbarTitle.text = getString(R.string.wallet)
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    fun showProgress() {
        // Cancelling first means a second call replaces the running animator instead of leaving
        // two running.
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE
        // The bar makes one full turn every 1000 ms, at constant speed because of the linear
        // interpolator, and repeats until hideProgress cancels it.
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

    fun getWalletHistory() {
        showProgress()

        // Prepare request parameters
        val params = mapOf(
            "userId" to userModel.userId
        )
        // The token falls back to an empty string when no user or token is stored.
        val token = prefUtils.userModel?.token.orEmpty()
        // Make API call
        ApiClient.postFormDataRequest(token, "user/transactions", params, object :
            ApiCallback {
            override fun onSuccess(result: String) {
                try {
                    // View changes are posted to the UI thread because the callback is not assumed
                    // to run there.
                    runOnUiThread {
                        hideProgress()
                        // On an empty body the spinner is hidden and nothing else happens.
                        if (!TextUtils.isEmpty(result)) {
                            val jsonObject = JSONObject(result)
                            // optString turns a JSON boolean true into "true", so both true and
                            // "true" pass this check.
                            if (jsonObject.optString("status") == "true") {
                                val gson = Gson()
                                val responseType = object : TypeToken<ArrayList<WalletModel>>() {}.type
                                val listData: ArrayList<WalletModel> = gson.fromJson(jsonObject.optString("walletList"), responseType)
                                // New rows are appended after any rows already in the list.
                                list.addAll(listData)
                                adapter.notifyDataSetChanged()
                            } else {
                                MessageUtils.showToast(
                                    this@WalletHistoryActivity,
                                    getString(R.string.oops)
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            // On error only the spinner is hidden; the list keeps its current rows and no message
            // is shown.
            override fun onError(error: String) {
                try {
                    runOnUiThread {
                        hideProgress()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
        })
    }

}
