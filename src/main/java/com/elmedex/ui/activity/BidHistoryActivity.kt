/*
 * Shows a user's bid history for one chosen day, fetched from the server and listed in a
 * RecyclerView. onCreate inflates the view binding, then init reads the stored user and app-status
 * models, puts today's date in the date label, wires the adapter and click listeners, and makes a
 * first request. The date picker only rewrites the label; a request is sent when the submit button
 * calls validateApi, which reads the label text. getHistory posts that date and starts the
 * spinner, and both callbacks stop it on the UI thread. The rotation animator is shared between
 * showProgress and hideProgress.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.app.DatePickerDialog
import android.icu.util.Calendar
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmedex.R
import com.elmedex.databinding.ActivityBidHistoryBinding
import com.elmedex.ui.adapter.BidHistoryAdapter
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.DateUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.AppStatusModel
import com.elmedex.utility.model.AppStatusResponse
import com.elmedex.utility.model.BidItem
import com.elmedex.utility.model.UserModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class BidHistoryActivity : BaseActivity() {

    lateinit var binding: ActivityBidHistoryBinding
    lateinit var prefUtils: PrefUtils
    lateinit var list: ArrayList<BidItem>
    lateinit var adapter: BidHistoryAdapter
    lateinit var appStatusModel: AppStatusModel
    lateinit var userModel: UserModel
    lateinit var dateUtil: DateUtils
    /**
     * Holds the running spinner animation so that hideProgress, or the next showProgress, can
     * cancel it; it is null while nothing spins.
     */
    var rotationAnimator: ObjectAnimator? = null
    /**
     * Indexed by the picker's zero-based month, so index 0 is "Jan" and index 11 is "Dec".
     */
    val MONTHS: Array<String> = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBidHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        setToolbar()
        dateUtil = DateUtils()
        list = ArrayList()
        prefUtils = PrefUtils(this)
        // Both stored models must be present, because the !! operators throw before the list or
        // listeners are set up.
        appStatusModel = prefUtils.appStatusModel?.data!!
        userModel = prefUtils.userModel!!

        // The label starts with today's date in the same dd-MMM-yyyy form that the picker writes,
        // so the first request and later ones send the same format.
        binding.tvFromDate.text = dateUtil.getCurrentDateTimeString("dd-MMM-yyyy")

        binding.rvBidList.layoutManager = LinearLayoutManager(this)
        adapter = BidHistoryAdapter(this, ArrayList())
        binding.rvBidList.adapter = adapter

        binding.btnSubmit.setOnClickListener {
            validateApi()
        }

        binding.tvFromDate.setOnClickListener {
            showDatePickerDialog(binding.tvFromDate)
        }

        validateApi()

    }

    fun validateApi() {
        // The request date comes only from the label text, so picking a date has no effect until
        // submit is pressed.
        getHistory(binding.tvFromDate.text.toString().trim())
    }

    fun setToolbar() {
        binding.tvToolbarTitle.text = getString(R.string.bid_history)
        binding.ivBack.setOnClickListener { finish() }
    }

    fun showDatePickerDialog(textView: AppCompatTextView) {
        val calendar: Calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)


        val datePickerDialog = DatePickerDialog(
            this@BidHistoryActivity,
            { view, year, monthOfYear, dayOfMonth ->

                // Formatted as dd-MMM-yyyy
                val selectedDate =
                    String.format("%02d", dayOfMonth) + "-" + MONTHS[monthOfYear] + "-" + year
                textView.text = selectedDate
                Log.d("TAG", "showDatePickerDialog: $selectedDate")
            },
            year,
            month,
            day
        )

        // The picker's upper limit is the current moment, which keeps days after today from being
        // chosen.
        datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }

    fun getHistory(cal: String) {
        showProgress()

        val param = mapOf(
            "date" to cal,
            "marketType" to "main"
        )
        // Every request sends the fixed market type "main" alongside the date taken from the
        // label.
        Log.d("JSON_SEND", param.toString()) // Log as a map
        val authToken = prefUtils.userModel?.token ?: ""

        ApiClient.postFormDataRequest(
            authToken,
            "user/bid-history",
            param,
            object : ApiCallback {
                override fun onSuccess(response: String?) {
                    try {
                        // The callback is not assumed to run on the main thread, so view and
                        // adapter work is moved there.
                        runOnUiThread {
                            hideProgress()
                            // A body that is not JSON is printed and dropped, like other errors here.
                            GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                                val jsonObject = JSONObject(response!!)
                                // The shown rows are cleared first. Only a true status hands the
                                // adapter a new list; otherwise a toast is shown instead.
                                adapter.updateList(emptyList())
                                // optBoolean yields false when "status" is missing, which leads to
                                // the no-bids toast.
                                if (jsonObject.optBoolean("status")) {
                                    val listType = object : TypeToken<ArrayList<BidItem>>() {}.type
                                    // The "data" field is read as a string and parsed by Gson into
                                    // a list of BidItem, using the TypeToken so the element type
                                    // is kept.
                                    val newList: ArrayList<BidItem> =
                                        Gson().fromJson(jsonObject.optString("data").toString(), listType )
                                    Log.d("TAG", "newListSize: ${newList.size}")
                                    adapter.updateList(newList)
                                } else {
                                    MessageUtils.showToast(
                                        applicationContext, getString(R.string.no_bid_found)
                                    )
                                }
                                // Redraws every row after either branch, including the cleared
                                // state left by the else branch.
                                adapter.notifyDataSetChanged()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(error: String?) {
                    try {
                        runOnUiThread {
                            hideProgress()
                            // Concatenating with an empty string turns a null error into the text
                            // "null" instead of failing.
                            Toast.makeText(this@BidHistoryActivity, "" + error, Toast.LENGTH_SHORT)
                                .show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    fun showProgress() {
        // The old animation is cancelled first, so repeated calls do not leave several infinite
        // rotations running on the same view.
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE

        // Start rotation animation
        val animator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f).apply {
            // One full 360-degree turn per second at a constant speed, repeated until hideProgress
            // cancels it.
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }
        animator.start()
        rotationAnimator = animator
    }

    /**
     * Safe to call when no spinner is running, because the animator reference is null-checked
     * before cancel.
     */
    fun hideProgress() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }

}
