/*
 * Shows the payout rates for the main game as a list of label and "point / amount" rows. init
 * starts a spinning progress indicator and requests the rates. The callback stops the spinner on
 * success or error, keeps the first record of the response as mainRate and draws it only if the
 * MAIN tab is current. selectedTab is the only tab state, read through getCurrentTab and written
 * through selectTab, and the STARLINE and GALI tabs draw no rows.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.elmedex.R
import com.elmedex.databinding.ActivityGameRateBinding
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.RateModel
import org.json.JSONObject

class GameRateActivity : BaseActivity() {
    lateinit var binding: ActivityGameRateBinding
    lateinit var list: ArrayList<Any>
    lateinit var prefUtils: PrefUtils
    /**
     * Non-null only while the spinner is running; hideProgress sets it back to null.
     */
    var rotationAnimator: ObjectAnimator? = null
    /**
     * Stays null until a successful response arrives with at least one data record.
     */
    var mainRate: RateModel? = null

    enum class TabType { MAIN, STARLINE, GALI }
    var selectedTab: TabType = TabType.MAIN


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameRateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        prefUtils = PrefUtils(this)
        list = ArrayList()
        setToolbar()
        showProgress()
        fetchRateList()
        // Default is Main
        selectTab(TabType.MAIN)
    }


    fun showProgress() {
        // Cancelling first stops a second call from leaving an older animator still spinning the
        // same view.
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE
        // Makes one full turn every 1000 ms at constant speed and repeats until cancelled.
        rotationAnimator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f).apply {
            duration = 1000L // rotation speed in milliseconds
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun hideProgress() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }

    fun fetchRateList() {
        val token = prefUtils.userModel?.token ?: ""
        ApiClient.getRequest(token,"admin/game-point",object :
            ApiCallback {
            override fun onError(json: String?) {
                try {
                    runOnUiThread {
                        // Failures stop the spinner but draw nothing, leaving the rate list empty.
                        hideProgress()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onSuccess(json: String?) {
                try {
                    runOnUiThread {
                        hideProgress()
                        if (!TextUtils.isEmpty(json)) {
                            val jsonObject = JSONObject(json!!)
                            // optBoolean yields false when status is missing or not a boolean, and
                            // that is handled the same as a failed status.
                            val status = jsonObject.optBoolean("status")
                            if (status) {
                                val jsonArray = jsonObject.optJSONArray("data")
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    // Only the first record is used; any further records in data
                                    // are ignored.
                                    val jsonObject1 = jsonArray.optJSONObject(0)
                                    // The record is turned back into a string so Gson can map its
                                    // fields onto RateModel.
                                    mainRate = Gson().fromJson(jsonObject1.toString(), RateModel::class.java)
                                    // The rate is stored whatever the tab, but it is drawn only
                                    // when MAIN is current.
                                    if (getCurrentTab() == TabType.MAIN) {
                                        showGameRate(mainRate!!, TabType.MAIN)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    fun getCurrentTab(): TabType {
        return selectedTab
    }

    fun selectTab(type: TabType) {
        selectedTab = type
    }

    fun showGameRate(rateModel: RateModel, type: TabType) {
        // Old rows are removed first, so each call replaces the list instead of appending to it.
        binding.gameRateDataContainer.removeAllViews()

        val rateList = when(type){
            // Each value reads point then amount, so a point of 10 with an amount of 95 shows as
            // "10 / 95".
            TabType.MAIN -> listOf(
                Pair("Single Digit", "${rateModel.singleDigitPoint} / ${rateModel.singleDigitAmount}"),
                Pair("Jodi Digit", "${rateModel.jodiDigitPoint} / ${rateModel.jodiDigitAmount}"),
                Pair("Single Panna", "${rateModel.singlePannaPoint} / ${rateModel.singlePannaAmount}"),
                Pair("Double Panna", "${rateModel.doublePannaPoint} / ${rateModel.doublePannaAmount}"),
                Pair("Triple Panna", "${rateModel.triplePannaPoint} / ${rateModel.triplePannaAmount}"),
                Pair("Half Sangam", "${rateModel.halfSangamPoint} / ${rateModel.halfSangamAmount}"),
                Pair("Full Sangam", "${rateModel.fullSangamPoint} / ${rateModel.fullSangamAmount}")
            )
            // Both other tabs yield no pairs, so calling with them only clears the container.
            TabType.STARLINE -> {emptyList()
            }
            TabType.GALI -> {emptyList()
            }
        }
        for ((name, number) in rateList) {
            // Passing the container with attachToRoot false gives the row the container's layout
            // params, while addView below does the attaching.
            val itemView: View = layoutInflater.inflate(R.layout.item_list_rate, binding.gameRateDataContainer, false)
            itemView.findViewById<AppCompatTextView>(R.id.tvName).text = name
            itemView.findViewById<AppCompatTextView>(R.id.tvNumber).text = number
            binding.gameRateDataContainer.addView(itemView)
        }
    }

    fun setToolbar() {
        binding.tvToolbarTitle.text = getString(R.string.games_rate)
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
