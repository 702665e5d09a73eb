/*
 * Lets the user queue full-sangam bids, each an open pana, a close pana and a points amount, and
 * then submit them all in one request. On start it reads the stored app status, settings and user
 * data, loads the valid pana list from the server and offers it as suggestions in both pana
 * fields. Each Add checks the input against that list, the bid limits and the balance shown in
 * tvAmount, then appends the bid to addPointList and lowers the shown balance; removeItem undoes
 * one entry. Proceed opens a confirm dialog whose confirm button posts the whole list. tvAmount
 * serves as the running balance, so it must hold a bare integer.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmedex.R
import com.elmedex.databinding.ActivityFullSangamBinding
import com.elmedex.ui.adapter.FullSangamAdapter
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.DateUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.listener.FullSangamClickListener
import com.elmedex.utility.model.AppStatusModel
import com.elmedex.utility.model.FullSangamModel
import com.elmedex.utility.model.SettingsData
import com.elmedex.utility.model.UserModel
import org.json.JSONArray
import org.json.JSONObject
import unnamed.UserStatusViewModel

class FullSangamActivity : BaseActivity(), FullSangamClickListener {
    lateinit var binding: ActivityFullSangamBinding
    /**
     * Valid pana strings filled by getPana; until that request succeeds it is empty, so every pana
     * fails validation.
     */
    lateinit var panaList: ArrayList<String>
    lateinit var digitListTemp: ArrayList<String>
    /**
     * Bids queued but not yet sent; it is shared with the adapter, so it is changed in place and
     * never reassigned after setData.
     */
    lateinit var addPointList: ArrayList<FullSangamModel>
    lateinit var prefUtils: PrefUtils
    lateinit var userModel: UserModel
    lateinit var appStatusModel: AppStatusModel
    lateinit var settingsData: SettingsData
    var gameId = ""
    var gameName = ""
    /**
     * Taken from the launching intent; the value "Close" (any case) makes validateData refuse
     * every bid.
     */
    var gameType = ""
    val viewModel: UserStatusViewModel by viewModels()
    lateinit var adapter: FullSangamAdapter
    lateinit var dateUtils: DateUtils
    var rotationAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullSangamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so these checks repeat each time the screen returns to the
        // foreground, not just when it first opens.
        viewModel.checkLoginStatus()
        viewModel.requiredUpdate()
        viewModel.maintenanceData()
    }

    fun init() {
        dateUtils = DateUtils()
        prefUtils = PrefUtils(this)
        // The `!!` calls make stored app status, settings and user data a precondition; if any is
        // missing, the activity crashes here.
        appStatusModel = prefUtils.getAppStatusModel()?.data!!
        settingsData = prefUtils.getSettingsResponse()?.data!!
        userModel = prefUtils.getUserModel()!!
        gameId = intent.getStringExtra("gameId") ?: ""
        gameName = intent.getStringExtra("gameName") ?: ""
        gameType = intent.getStringExtra("gameType") ?: ""

        // setData must run before getPana and before the observer is registered, because both
        // write to or read lists that setData creates.
        setToolbar()
        setData()
        getPana()

        viewModel.isLoggedIn().observe(this) { isSuccess ->
            appStatusModel = prefUtils.getAppStatusModel()?.data!!
            // The second setText below replaces this text at once, so tvAmount ends up holding a
            // bare integer, which validateData and removeItem parse with toInt.
            binding.tvAmount.setText("₹ ${appStatusModel.balance}")
            binding.etPoints.setText("")
            // Shows the stored balance minus the points already queued, for example balance 500
            // with bids of 100 and 50 gives 350; a missing or non-numeric balance counts as 0.
            binding.tvAmount.setText("${(appStatusModel.balance?.toIntOrNull() ?: 0) - addPointList.sumOf { it.point.toInt() }}")
        }

    }

    fun setData() {
        addPointList = ArrayList()
        panaList = ArrayList()
        digitListTemp = ArrayList()
        binding.tvDate.text = dateUtils.getCurrentDateTimeString()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = FullSangamAdapter(addPointList, this)
        binding.rvList.adapter = adapter
        binding.tvMarketTitle.text = gameName
        setPointValidation()
        clicks()
    }

    fun setPointValidation() {
        // Caps the field at the digit count of the maximum bid; with a maximum of 10000 the cap is
        // 5 characters, so 99999 can be typed and is then rejected by the maximum-value check.
        val maxBidLength = settingsData.max_bidamount.toString().trim().length
        binding.etPoints.filters = arrayOf(InputFilter.LengthFilter(maxBidLength))
    }

    fun clicks() {
        binding.btnAdd.setOnClickListener { validateData() }
        binding.btnProceed.setOnClickListener { dialogConfirmBid() }
    }

    fun setToolbar() {
        binding.tvToolbarTitle.text = "Full Sangam"
        binding.ivBack.setOnClickListener { finish() }
    }

    fun validateData() {
        try {
            val openPana = binding.etOpenPana.text.toString().trim()
            val closePana = binding.etClosePana.text.toString().trim()
            val point = binding.etPoints.text.toString().trim()
            val minBidValue = settingsData.min_bidamount.toString()
            val maxBidValue = settingsData.max_bidamount.toString()
            val isOpenPanaValid = panaList.contains(openPana)
            val isClosePanaValid = panaList.contains(closePana)
            val walletBalance = binding.tvAmount.text.toString()

            // Checks run in this order and only the first failure is shown. For example, with 350
            // shown and 400 entered, the wallet message appears before the limit checks are
            // reached.
            val (message, layout) = when {
                openPana.isEmpty() -> Pair(getString(R.string.err_enter_open_pana), binding.cons1)
                !isOpenPanaValid -> Pair(getString(R.string.err_enter_valid_open_pana), binding.cons1)
                closePana.isEmpty() -> Pair(getString(R.string.err_enter_close_pana), binding.cons1)
                !isClosePanaValid -> Pair(getString(R.string.err_enter_valid_close_pana), binding.cons1)
                point.isEmpty() -> Pair(getString(R.string.err_enter_valid_points), binding.cons1)
                gameType.equals("Close", ignoreCase = true) -> Pair(getString(R.string.err_open_market_closed), binding.cons1)
                // Points that are not an integer, or a tvAmount that is not one, throw
                // NumberFormatException here; the catch below only prints it, so the user sees no
                // message.
                walletBalance.toInt() < point.toInt() -> Pair(getString(R.string.err_recharge_wallet), binding.cons1)
                maxBidValue.toInt() < point.toInt() -> Pair(getString(R.string.err_maximum_bid_value, maxBidValue), binding.cons1)
                minBidValue.toInt() > point.toInt() -> Pair(getString(R.string.err_minimum_bid_value, minBidValue), binding.cons1)
                else -> {
                    val fullSangamModel = FullSangamModel(openPana, closePana, point)
                    addPointList.add(fullSangamModel)
                    adapter.notifyDataSetChanged()
                    // Takes the bid off the displayed balance at once, so later Adds are checked
                    // against the balance left after all queued bids.
                    val newBalance = walletBalance.toInt() - point.toInt()
                    binding.tvAmount.text = newBalance.toString()
                    binding.etClosePana.setText("")
                    binding.etOpenPana.setText("")
                    binding.etPoints.setText("")
                    binding.btnProceed.visibility = View.VISIBLE
                    return
                }
            }

            MessageUtils.showSnackbar(layout, message)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dialogConfirmBid() {
        val builder = AlertDialog.Builder(this)
        val layout = layoutInflater.inflate(R.layout.dailog_confirm_bid, null)
        builder.setView(layout)

        val tvCloseGame = layout.findViewById<AppCompatTextView>(R.id.tvGameName)
        val btnCancel = layout.findViewById<AppCompatButton>(R.id.btnCancel)
        val btnConfirm = layout.findViewById<AppCompatButton>(R.id.btnConfirm)

        var totalPoints = 0
        addPointList.forEach { item ->
            totalPoints += item.point.toInt()
        }

        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))


        tvCloseGame.text = gameName

        // The dialog is dismissed before addData starts, so the progress spinner is what the user
        // sees while the request runs.
        btnConfirm.setOnClickListener {
            dialog.dismiss()
            addData()
        }
        btnCancel.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    fun addData() {
        showProgress()
        val rootObject = JSONObject()
        val bidsArray = JSONArray()

        // Every queued bid becomes one object in the "bids" array and carries the same gameId and
        // the fixed type "full-sangam"; the amount is sent as the text that was typed.
        addPointList.forEach {
            val bidObject = JSONObject().apply {
                put("closePanna", it.closePana)
                put("openPanna", it.openPana)
                put("amount", it.point)
                put("game", gameId)
                put("gameType", "full-sangam")
            }
            bidsArray.put(bidObject)
        }

        rootObject.put("bids", bidsArray)
        Log.d("JSON_SEND", rootObject.toString())

        val token = prefUtils.getUserModel()?.token ?: ""
        ApiClient.postJsonObjectRequest(token, "user/main/bids", rootObject.toString(), object : ApiCallback {
            override fun onError(error: String?) {
                runOnUiThread {
                    hideProgress()
                    // The error body is expected to be JSON with a "message" field, and that
                    // message is shown to the user as is.
                    val errObj = JSONObject(error!!)
                    MessageUtils.showToast(this@FullSangamActivity, errObj.optString("message"))
                }
            }

            override fun onSuccess(result: String?) {
                try {
                    runOnUiThread {
                        hideProgress()
                        if (!result.isNullOrEmpty()) {
                            val jsonObject = JSONObject(result)
                            val status = jsonObject.optString("status")
                            // optString turns a boolean true into "true", so both a JSON boolean
                            // and the string "true" count as success.
                            if (status == "true") {
                                binding.etOpenPana.setText("")
                                binding.etClosePana.setText("")
                                binding.etPoints.setText("")
                                addPointList.clear()
                                adapter.notifyDataSetChanged()
                                binding.btnProceed.visibility = View.GONE
                                MessageUtils.showToast(this@FullSangamActivity, "Bid successfully")
                                // Asks the view model to check login status again; the isLoggedIn
                                // observer is where tvAmount is worked out again from stored
                                // status and the now-empty list.
                                viewModel.checkLoginStatus()
                            } else {
                                MessageUtils.showToast(this@FullSangamActivity, getString(R.string.oops))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun getPana() {
        showProgress()
        val token = prefUtils.getUserModel()?.token ?: ""

        ApiClient.getRequest(token, "admin/all-panna", object : ApiCallback {
            override fun onError(error: String?) {
                runOnUiThread {
                    hideProgress()
                    MessageUtils.showToast(this@FullSangamActivity, getString(R.string.oops))
                }
            }

            override fun onSuccess(result: String?) {
                runOnUiThread {
                    hideProgress()
                    // An empty response hides the spinner and leaves the pana list and suggestions
                    // as they were, with no message.
                    if (result.isNullOrEmpty()) return@runOnUiThread

                    try {
                        val jsonObject = JSONObject(result)
                        if (!jsonObject.optBoolean("status", false)) {
                            MessageUtils.showToast(this@FullSangamActivity, getString(R.string.oops))
                            return@runOnUiThread
                        }

                        // Clears first so a repeated load cannot add duplicates; the single,
                        // double and triple arrays are then added in that order.
                        panaList.clear()
                        val dataObject = jsonObject.getJSONObject("data")
                        val keys = listOf("singlePanna", "doublePanna", "triplePanna")

                        keys.forEach { key ->
                            if (dataObject.has(key) && !dataObject.isNull(key)) {
                                val jsonArray = dataObject.getJSONArray(key)
                                for (i in 0 until jsonArray.length()) {
                                    val itemObj = jsonArray.getJSONObject(i)
                                    if (itemObj.has("digit")) {
                                        // Uses toString so a numeric "digit" such as 128 is stored
                                        // as "128", matching the trimmed text that validateData
                                        // compares against.
                                        val digit = itemObj.get("digit").toString()
                                        panaList.add(digit)
                                    }
                                }
                            }
                        }

                        // One adapter serves both fields; a threshold of 1 shows suggestions after
                        // the first typed character.
                        val adapter = ArrayAdapter(this@FullSangamActivity, R.layout.item_auto_text, panaList.toTypedArray())
                        binding.apply {
                            etOpenPana.setThreshold(1)
                            etClosePana.setThreshold(1)
                            etOpenPana.setAdapter(adapter)
                            etClosePana.setAdapter(adapter)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        MessageUtils.showToast(this@FullSangamActivity, getString(R.string.oops))
                    }
                }
            }
        })
    }

    fun showProgress() {
        // Cancels any running animator first, so back-to-back requests do not stack spinners; each
        // turn takes one second and repeats until hideProgress.
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE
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

    override fun removeItem(addModel: FullSangamModel, position: Int) {
        // Adds the removed bid's points back to the displayed balance, for example 350 shown plus
        // a removed 100 gives 450, then removes the entry at the adapter position.
        var amount = binding.tvAmount.text.toString().toInt()
        val value = addModel.point.toInt()
        val newAmount = amount + value
        binding.tvAmount.text = newAmount.toString()
        addPointList.removeAt(position)
        adapter.notifyDataSetChanged()

        // With nothing left in the queue, Proceed is hidden again, so the confirm dialog can only
        // open when there are bids to send.
        if (addPointList.size == 0){
            binding.btnProceed.visibility = View.GONE
        }
    }

}
