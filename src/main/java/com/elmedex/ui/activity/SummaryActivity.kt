/*
 * Shows a chart summary for the game name passed in the "ids" extra. init wires a four-column grid
 * RecyclerView to a SummaryAdapter that reads the activity's own list. getSummary then posts that
 * name to admin/main-chart and refills the list from the reply's data array. A rotating progress
 * bar runs from the start of the request until either callback, and both callbacks switch to the
 * UI thread before touching views or the list.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmedex.R
import com.elmedex.databinding.ActivitySummaryBinding
import com.elmedex.ui.adapter.SummaryAdapter
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.SpacesItemDecoration
import com.elmedex.utility.model.SummaryModel_
import org.json.JSONObject

class SummaryActivity : BaseActivity() {
    private lateinit var binding: ActivitySummaryBinding
    private lateinit var prefUtils: PrefUtils
    private lateinit var adapter: SummaryAdapter
    /**
     * The adapter holds this same instance, and getSummary changes it in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private lateinit var list: ArrayList<SummaryModel_>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        prefUtils = PrefUtils(this)
        setToolbar()
        list=ArrayList()
        binding.rvChartDetail.layoutManager=LinearLayoutManager(this)
        adapter=SummaryAdapter(list)
        // Replaces the linear manager set just above, so results are laid out four per row; for
        // example, seven items fill two rows.
        var layoutManager=GridLayoutManager(this,4)
        binding.rvChartDetail.layoutManager=layoutManager
        binding.rvChartDetail.addItemDecoration(SpacesItemDecoration(0))
        binding.rvChartDetail.adapter=adapter
        // The extra serves as both the request's gameName and the header title; without it no
        // request is made and the grid stays empty.
        var ids=intent?.getStringExtra("ids")
        if (ids != null) {
            getSummary(ids)
            binding.tvTitle.text=ids
        }
    }

    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Cancelling any running animator first keeps repeated calls from stacking spinners; the new
     * one turns 360 degrees per second, at a steady speed and without end, until hideProgress
     * cancels it.
     */
    fun showProgress() {
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE

        val animator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
        rotationAnimator = animator
    }

    fun hideProgress() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }

    fun setToolbar() {
        binding.tvToolbarTitle.text = "Chart"
        binding.ivBack.setOnClickListener { finish() }
    }

    fun getSummary(gameName: String) {
        showProgress()
        val params = mapOf("gameName" to gameName)
        // Falls back to an empty token when no user model is saved, so the request is still sent.
        val token = prefUtils.userModel?.token ?: ""
        ApiClient.postFormDataRequest(token,"admin/main-chart", params, object :
            ApiCallback {
            override fun onError(error: String?) {
                runOnUiThread {
                    hideProgress()
                    MessageUtils.showToast(this@SummaryActivity, getString(R.string.oops))
                }
            }

            override fun onSuccess(result: String?) {
                runOnUiThread {
                    hideProgress()
                    try {
                        // A null or empty body only hides the spinner, with no toast and no change
                        // to the list.
                        if (!result.isNullOrEmpty()) {
                            val jsonObject = JSONObject(result)
                            // A missing or false status is handled the same way as a server error.
                            if (jsonObject.optBoolean("status")){
                                val data = jsonObject.optJSONArray("data")
                                val listType = object : TypeToken<ArrayList<SummaryModel_?>?>() {}.type
                                val model: ArrayList<SummaryModel_> = Gson().fromJson(data.toString(), listType)
                                // Clearing before adding replaces earlier results rather than
                                // appending to them, and notifyDataSetChanged then redraws the
                                // whole grid.
                                list.clear()
                                list.addAll(model)
                                adapter.notifyDataSetChanged()
                            }else{
                                MessageUtils.showToast(this@SummaryActivity, getString(R.string.oops))
                            }

                        }
                    }catch (e: Exception){
                        // Malformed JSON, or a data array that Gson cannot map, ends here and
                        // shows the same generic toast as a failed request.
                        e.printStackTrace()
                        MessageUtils.showToast(this@SummaryActivity, getString(R.string.oops))
                    }
                }
            }

        })
    }
}
