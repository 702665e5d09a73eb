/*
 * Activity for building a list of triple-panna bids and submitting them together. On start it
 * reads the cached app status, settings and user from PrefUtils, then loads the allowed digits
 * from the server into an autocomplete field. Each Add checks the digit, the points and the
 * balance, queues the bid in addPointList and lowers the balance shown in tvAmount. Removing a
 * queued row adds its points back. Proceed opens a confirmation dialog, then addData posts every
 * queued bid in one JSON request. The text of tvAmount is the running available balance, and
 * validation and removal read it back as state.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import com.elmedex.R
import com.elmedex.databinding.ActivityTriplePanaBinding
import com.elmedex.ui.adapter.AddPointAdapter
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.DateUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.listener.OnPointItemClickListener
import com.elmedex.utility.model.AddPointModel
import com.elmedex.utility.model.AppStatusModel
import com.elmedex.utility.model.SettingsData
import com.elmedex.utility.model.UserModel

import org.json.JSONArray
import org.json.JSONObject

import unnamed.UserStatusViewModel

/**
 * AddPointAdapter receives this activity as its listener, so removePointItem is the callback it
 * uses for queued rows.
 */
class TriplePanaActivity : BaseActivity(), OnPointItemClickListener {
    private lateinit var binding: ActivityTriplePanaBinding
    private lateinit var dateUtils: DateUtils
    private lateinit var prefUtils: PrefUtils
    private lateinit var appStatusModel: AppStatusModel
    private val viewModel: UserStatusViewModel by viewModels()
    private lateinit var settingsData: SettingsData
    /**
     * Bids queued but not yet sent; the adapter shows this same list, and the observer and
     * dialogConfirmBid sum its points.
     */
    private lateinit var addPointList: ArrayList<AddPointModel>
    private lateinit var adapter: AddPointAdapter
    private lateinit var userModel: UserModel
    private lateinit var digitList: ArrayList<Int>
    /**
     * String form of the server digits; validateData matches typed input against it and the
     * autocomplete shows it.
     */
    private lateinit var digitListTemp: ArrayList<String>
    /**
     * gameId is sent with every bid, and gameType "open" decides whether the open session can be
     * chosen.
     */
    private var gameId: String = ""
    private var gameName: String = ""
    private var gameType: String = ""
    /**
     * Kept so showProgress and hideProgress can cancel the spin that is running.
     */
    private var rotationAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTriplePanaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        dateUtils = DateUtils()
        prefUtils = PrefUtils(this@TriplePanaActivity)
        // The !! calls throw if PrefUtils holds no status, settings or user, so these must have
        // been saved before this screen opens.
        appStatusModel = prefUtils.getAppStatusModel()?.data!!
        settingsData = prefUtils.getSettingsResponse()?.data!!
        userModel = prefUtils.getUserModel()!!
        gameId = intent.getStringExtra("gameId") ?: ""
        gameName = intent.getStringExtra("gameName") ?: ""
        gameType = intent.getStringExtra("gameType") ?: ""
        setToolbar()
        // setData creates the lists and the adapter, so it must run before getDigits fills the
        // digit lists and before the observer sums addPointList.
        setData()
        getDigits()
        // Runs whenever the view model publishes a login status, including after the
        // checkLoginStatus calls in onResume and after a successful submit; each run re-reads the
        // status from PrefUtils.
        viewModel.isLoggedIn().observe(this) { isLoggedIn ->
            appStatusModel = prefUtils.getAppStatusModel()?.data!!
            binding.tvAmount.text = "₹ ${appStatusModel.balance}"
            binding.etPoints.setText("")
            // Shows the stored balance minus the points already queued, e.g. balance "500" with
            // 100 and 50 queued shows 350; a non-numeric balance counts as 0. This text must be a
            // bare integer because validateData and removePointItem parse it with toInt.
            binding.tvAmount.text = "${(appStatusModel.balance?.toIntOrNull() ?: 0) - addPointList.sumOf { it.point.toInt() }}"
        }
    }

    private fun setData() {
        addPointList = ArrayList()
        digitList = ArrayList()
        digitListTemp = ArrayList()

        binding.tvDate.text = dateUtils.getCurrentDateTimeString()
        // Only games of type "open" let the user pick the open session; any other type disables
        // that radio and selects close.
        if (gameType == "open") {
            binding.rbSessionOpen.isEnabled = true
        } else {
            binding.rbSessionOpen.isEnabled = false
            binding.rbSessionClose.isChecked = true
        }
        binding.tvMarketTitle.text = gameName

        binding.rvList.layoutManager = LinearLayoutManager(this@TriplePanaActivity)
        // The adapter holds the same list instance, so later edits to addPointList appear once
        // notifyDataSetChanged is called.
        adapter = AddPointAdapter(addPointList, this)
        binding.rvList.adapter = adapter

        setPointValidation()
        clicks()
    }

    private fun setSearchbar() {
        binding.etDigits.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.etDigits.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        // The search action only closes the suggestion dropdown; returning true marks every editor
        // action as handled.
        binding.etDigits.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.etDigits.dismissDropDown()
            }
            true
        }
    }

    /**
     * Loads the allowed digits with the stored token, or an empty one if no user is cached, and
     * shows the spinner until a reply or error comes back.
     */
    private fun getDigits() {
        showProgress()
        val token = prefUtils.getUserModel()?.token ?: ""
        ApiClient.getRequest(
            token,
            "admin/triple-panna",
            object : ApiCallback {
                override fun onError(error: String?) {
                    runOnUiThread { hideProgress() }
                }

                override fun onSuccess(response: String?) {
                    try {
                        runOnUiThread {
                            hideProgress()
                            if (!response.isNullOrEmpty()) {
                                val jsonObj = JSONObject(response)
                                val status = jsonObj.optBoolean("status")

                                if (status) {
                                    // Both lists are cleared before filling, so a repeated load
                                    // does not duplicate digits.
                                    digitList.clear()
                                    digitListTemp.clear()
                                    val dataArray = jsonObj.getJSONArray("data")
                                    for (i in 0 until dataArray.length()) {
                                        val item = dataArray.getJSONObject(i)
                                        val digit = item.getString("digit")
                                        // A digit such as "000" is kept as "000" in digitListTemp
                                        // but becomes 0 here, so only the string list can match
                                        // typed input exactly.
                                        digitList.add(digit.toInt())
                                        digitListTemp.add(digit)
                                    }
                                    val digitsArray =
                                        digitListTemp.toTypedArray()

                                    val adapter = ArrayAdapter(
                                        this@TriplePanaActivity,
                                        R.layout.item_auto_text,
                                        digitsArray
                                    )

                                    // Suggestions appear after the first typed character.
                                    binding.etDigits.threshold = 1
                                    binding.etDigits.setAdapter(adapter)
                                    setSearchbar()
                                } else {
                                    MessageUtils.showToast(
                                        this@TriplePanaActivity,
                                        getString(R.string.oops)
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        )
    }

    private fun setPointValidation() {
        // Limits input length to the digit count of max_bidamount, e.g. a maximum of 10000 allows
        // 5 characters; the value range itself is checked in validateData.
        val maxPoint = settingsData.max_bidamount.toString().trim()
        val maxLen = maxPoint.length
        binding.etPoints.filters = arrayOf(InputFilter.LengthFilter(maxLen))
    }

    private fun clicks() {
        binding.btnAdd.setOnClickListener {
            validateData()
        }

        binding.btnProceed.setOnClickListener {
            dialogConfirmBid()
        }
    }

    /**
     * Checks run in a fixed order: the digit is in the server list, points are not blank, points
     * are at most the shown balance, at most the maximum and at least the minimum. Only the first
     * failing check shows a snackbar. Text that toInt cannot parse throws and ends in the catch
     * below.
     */
    private fun validateData() {
        try {
            var digits = binding.etDigits.text.toString().trim()
            var points = binding.etPoints.text.toString().trim()
            val minBid = settingsData.min_bidamount.toString()
            val maxBid = settingsData.max_bidamount.toString()
            val isDigitValid = digitListTemp.contains(digits)
            val availableBalance = binding.tvAmount.text.toString()

            if (isDigitValid) {
                if (points.isNotBlank()) {
                    if (availableBalance.toInt() >= points.toInt()) {
                        if (maxBid.toInt() >= points.toInt()) {
                            if (minBid.toInt() <= points.toInt()) {
                                val session =
                                    if (binding.rbSessionOpen.isChecked) "open" else "close"
                                // The digit goes into openDigit for the open session and into
                                // closeDigit otherwise, leaving the other one empty.
                                val openDigit = if (binding.rbSessionOpen.isChecked) digits else ""
                                val closeDigit = if (binding.rbSessionOpen.isChecked) "" else digits
                                val sessionName = if (session == "open") "Open" else "Close"

                                val model = AddPointModel(sessionName, openDigit, closeDigit, points)
                                addPointList.add(model)
                                adapter.notifyDataSetChanged()

                                // E.g. a shown balance of 350 and 100 points leaves 250, so later
                                // bids are checked against what is left.
                                val updatedAvailableBalance =
                                    availableBalance.toInt() - points.toInt()
                                binding.tvAmount.text = updatedAvailableBalance.toString()
                                binding.etDigits.setText("")
                                binding.etPoints.setText("")
                                // Proceed is shown once at least one bid is queued; removing the
                                // last row or a successful submit hides it again.
                                binding.btnProceed.visibility = View.VISIBLE
                            } else {
                                MessageUtils.showSnackbar(
                                    binding.cons1,
                                    getString(R.string.err_minimum_bid_value, minBid)
                                )
                            }
                        } else {
                            MessageUtils.showSnackbar(
                                binding.cons1,
                                getString(R.string.err_maximum_bid_value, maxBid)
                            )
                        }
                    } else {
                        MessageUtils.showSnackbar(
                            binding.cons1,
                            getString(R.string.err_recharge_wallet)
                        )
                    }
                } else {
                    MessageUtils.showSnackbar(
                        binding.cons1,
                        getString(R.string.err_enter_valid_points)
                    )
                }
            } else {
                MessageUtils.showSnackbar(
                    binding.cons1,
                    getString(R.string.err_enter_valid_digit)
                )
            }
        } catch (e: Exception) {
            // Unparsable numbers are silently ignored
        }
    }

    /**
     * Confirming closes the dialog and then calls addData; cancelling only closes it and leaves
     * the queued bids as they are.
     */
    private fun dialogConfirmBid() {
        val builder = AlertDialog.Builder(this@TriplePanaActivity)
        val view = layoutInflater.inflate(R.layout.dailog_confirm_bid, null)
        builder.setView(view)
        val gameNameTv = view.findViewById<AppCompatTextView>(R.id.tvGameName)
        val cancelBtn = view.findViewById<AppCompatButton>(R.id.btnCancel)
        val confirmBtn = view.findViewById<AppCompatButton>(R.id.btnConfirm)

        var totalPoints = 0
        for (item in addPointList) {
            val point = item.point.toInt()
            totalPoints += point
        }

        val dialog = builder.create()
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }

        gameNameTv.text = gameName

        confirmBtn.setOnClickListener {
            dialog.dismiss()
            addData()
        }

        cancelBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Builds {"bids":[...]} with one object per queued bid. The panna fields are always empty,
     * gameType is fixed to "triple-panna", and the digit sits in openDigit or closeDigit depending
     * on the session.
     */
    private fun addData() {
        showProgress()
        val jsonObject = JSONObject()
        val bidsArray = JSONArray()
        for (model in addPointList) {
            val bidObject = JSONObject().apply {
                put("closePanna", "")
                put("openPanna", "")
                put("openDigit", model.openPana)
                put("closeDigit", model.closePana)
                put("session", model.session)
                put("amount", model.point)
                put("game", gameId)
                put("gameType", "triple-panna")
            }
            bidsArray.put(bidObject)
        }
        jsonObject.put("bids", bidsArray)
        Log.d("JSON_SEND", jsonObject.toString())

        val token = prefUtils.getUserModel()?.token ?: ""
        ApiClient.postJsonObjectRequest(
            token,
            "user/main/bids",
            jsonObject.toString(),
            object : ApiCallback {
                // On status true it clears the inputs and the queue and hides Proceed, then calls
                // checkLoginStatus so the observer in init recomputes the balance. Any other
                // status shows a generic error toast and keeps the queue.
                override fun onSuccess(response: String?) {
                    runOnUiThread {
                        hideProgress()
                        if (!response.isNullOrEmpty()) {
                            val jsonObj = JSONObject(response)
                            val status = jsonObj.optBoolean("status")
                            if (status) {
                                binding.etDigits.setText("")
                                binding.etPoints.setText("")
                                addPointList.clear()
                                adapter.notifyDataSetChanged()
                                binding.btnProceed.visibility = View.GONE

                                MessageUtils.showToast(
                                    this@TriplePanaActivity,
                                    "Bid successfully"
                                )
                                viewModel.checkLoginStatus()
                            } else {
                                MessageUtils.showToast(
                                    this@TriplePanaActivity,
                                    getString(R.string.oops)
                                )
                            }
                        }
                    }
                }

                // The error text is parsed as JSON, and its "message" field is shown as a toast.
                override fun onError(error: String?) {
                    runOnUiThread {
                        hideProgress()
                        val jsonObject = JSONObject(error)
                        val message = jsonObject.optString("message")
                        MessageUtils.showToast(this@TriplePanaActivity, message)
                    }
                }
            }
        )
    }

    /**
     * Returns the removed bid's points to the shown balance, e.g. 250 plus 100 gives 350, then
     * removes the row at the position the adapter passes.
     */
    override fun removePointItem(addPointModel: AddPointModel, position: Int) {
        val availableBalance = binding.tvAmount.text.toString()
        val value = addPointModel.point.toInt()
        val updatedAmount = availableBalance.toInt() + value
        binding.tvAmount.text = updatedAmount.toString()
        addPointList.removeAt(position)
        adapter.notifyDataSetChanged()
        if (addPointList.size == 0) {
            binding.btnProceed.visibility = View.GONE
        }
    }

    private fun showProgress() {
     // Any running animator is cancelled first, so repeated calls do not stack spins.
     rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE
        // Turns the progress view through a full circle every second, repeating until hideProgress
        // cancels it.
        rotationAnimator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f)
        rotationAnimator?.apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    private fun hideProgress() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-runs the login, update and maintenance checks; the observer set up in
        // init listens for the login status.
        viewModel.checkLoginStatus()
        viewModel.requiredUpdate()
        viewModel.maintenanceData()
    }

    private fun setToolbar() {
        binding.tvToolbarTitle.text = "Triple Panna"
        binding.ivBack.setOnClickListener { finish() }
    }
}
