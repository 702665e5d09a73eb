/*
 * Shows the user's win history for one chosen date. init loads the saved app status and user, puts
 * today's date into the date field as dd-MMM-yyyy, attaches an empty adapter and fetches once. The
 * submit button re-fetches, and picking a date in the date picker changes the field text.
 * validateApi passes that text to getHistory, which posts it with the stored token. On success,
 * getHistory replaces the adapter rows with the reply's "data" array. showProgress and
 * hideProgress share rotationAnimator to spin the progress view while a request runs and to stop
 * it afterwards.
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
import com.elmedex.databinding.ActivityWinHistoryBinding
import com.elmedex.ui.adapter.WinHistoryAdapter
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.DateUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.AppStatusModel
import com.elmedex.utility.model.AppStatusResponse
import com.elmedex.utility.model.UserModel
import com.elmedex.utility.model.win_history_respones.WinHistoryItem

import org.json.JSONObject

class WinHistoryActivity : BaseActivity() {

    /**
     * Indexed by the zero-based month the DatePicker reports, so index 0 is "Jan". This keeps
     * picked dates in the same day-month-year shape as the initial value.
     */
    val MONTHS = arrayOf(
        "Jan",
        "Feb",
        "Mar",
        "Apr",
        "May",
        "Jun",
        "Jul",
        "Aug",
        "Sep",
        "Oct",
        "Nov",
        "Dec"
    )
    /**
     * Holds the running spin animation; it is null whenever no progress is showing.
     */
    var rotationAnimator: ObjectAnimator? = null
    lateinit var binding: ActivityWinHistoryBinding
    lateinit var list: ArrayList<WinHistoryItem>
    lateinit var appStatusModel: AppStatusModel
    lateinit var adapter: WinHistoryAdapter
    lateinit var dateUtil: DateUtils
    lateinit var userModel: UserModel

    lateinit var prefUtils : PrefUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWinHistoryBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        init()
    }

    fun init() {
        setToolbar()
        dateUtil = DateUtils()
        list = arrayListOf()
        prefUtils = PrefUtils(this)
        val appStatusResponse: AppStatusResponse? = prefUtils.getAppStatusModel()
        // Both lookups use !!, so the activity needs a saved app status and a saved user before it
        // starts; otherwise onCreate throws.
        appStatusModel = appStatusResponse?.data!!
        userModel = prefUtils.getUserModel()!!
        binding.tvFromDate.setText(dateUtil.getCurrentDateTimeString("dd-MMM-yyyy"))
        binding.rvBidList.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty, and only getHistory fills it.
        adapter = WinHistoryAdapter(this, arrayListOf())
        binding.rvBidList.adapter = adapter

        binding.btnSubmit.setOnClickListener {
            validateApi()
        }
        binding.tvFromDate.setOnClickListener {
            showDatePickerDialog(binding.tvFromDate)
        }
        // The first load uses today's date, which was just written into the field.
        validateApi()
    }

    fun setToolbar() {
        binding.tvToolbarTitle.text = getString(R.string.win_history)
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    fun showDatePickerDialog(view: AppCompatTextView) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        // The dialog always opens on today's date, whatever the field currently shows.
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Create and show the DatePickerDialog
        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                // Format the selected date as dd-MMM-yyyy
                val formattedDate = "${String.format("%02d", selectedDay)}-${MONTHS[selectedMonth]}-$selectedYear"

                // Display the formatted date in the text view
                view.text = formattedDate

                Log.d("TAG", "showDatePickerDialog: $formattedDate")
            },
            year,
            month,
            day
        )
        // Setting the maximum to the current moment blocks picking any future date.
        datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }

    fun validateApi() {
        // The field text is always set by init or by the picker, so it keeps the dd-MMM-yyyy form.
        getHistory(binding.tvFromDate.text.toString().trim())
    }


    fun getHistory(date: String) {
        showProgress()
        // Only the date varies between requests; marketType is always "main".
        val params = mapOf(
            "date" to date,
            "marketType" to "main"
        )
        ApiClient.postFormDataRequest(
            prefUtils.getUserModel()?.token ?: "",
            "user/winner-history",
            params,
            object : ApiCallback {
                override fun onSuccess(response: String?) {
                    try {
                        // Parsing and adapter updates are posted to the UI thread, so the
                        // callback's thread does not matter.
                        runOnUiThread {
                            hideProgress()
                            val jsonObject = JSONObject(response ?: "")
                            // The shown rows are cleared first, so a false or missing status
                            // shows the no-bid toast over an empty list.
                            adapter.updateList(emptyList())
                            // optBoolean returns false when "status" is missing or not a boolean,
                            // which leads to the no-bid toast.
                            if (jsonObject.optBoolean("status")) {
                                val jsonArray = jsonObject.optJSONArray("data")
                                val itemType =
                                    object : TypeToken<ArrayList<WinHistoryItem>>() {}.type
                                val dataList: ArrayList<WinHistoryItem> =
                                    Gson().fromJson(jsonArray.toString(), itemType)
                                adapter.updateList(dataList)
                                adapter.notifyDataSetChanged()
                            } else {
                                MessageUtils.showToast(applicationContext,getString(R.string.no_bid_found))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Shows the server's error text, or "Error" when none is given.
                override fun onError(error: String?) {
                    hideProgress()
                    Toast.makeText(this@WinHistoryActivity, error ?: "Error", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        )
    }


    /**
     * Each call cancels the earlier animator and keeps the new one in rotationAnimator.
     */
    fun showProgress() {
        rotationAnimator?.cancel()
        binding.progressBar.apply {
            visibility = View.VISIBLE // Show the ProgressBar

            // Create an infinite rotation animation while ProgressBar is visible
            rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
                // With a linear interpolator and infinite repeats, the view turns once per second
                // at a steady speed until hideProgress cancels it.
                duration = 1000 // Time for one full circle (milliseconds)
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE // Infinite loop
                start()
            }
        }
    }

    fun hideProgress() {
        binding.progressBar.apply {
            // The null-aware call does nothing if no animation is running, so an extra hide does
            // no harm.
            rotationAnimator?.cancel() // Stop animation
            rotationAnimator = null // Clear animator
            visibility = View.GONE // Hide the ProgressBar
        }
    }
}
