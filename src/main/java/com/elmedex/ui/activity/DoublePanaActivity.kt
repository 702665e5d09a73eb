/*
 * Runs a screen where the user builds a list of double-panna bids for one game and then submits
 * them together. init reads cached settings, app status and user from PrefUtils and reads the game
 * from the intent. It then wires the views, and getDigits loads the allowed digits that both the
 * autocomplete and validateData depend on. tvAmount holds the running remaining balance:
 * validateData subtracts each added bid from it and removePointItem adds the bid back. The
 * login-status observer recomputes it from the cached balance minus the pending list. Proceed
 * opens a confirmation dialog, and addData then posts every pending bid and clears the list on
 * success.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmedex.R
import com.elmedex.databinding.ActivityDoublePanaBinding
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
 * Implements OnPointItemClickListener so that rows of AddPointAdapter can call removePointItem
 * back on this screen.
 */
class DoublePanaActivity : BaseActivity(), OnPointItemClickListener {

    lateinit var binding: ActivityDoublePanaBinding
    lateinit var prefUtils: PrefUtils
    lateinit var dateUtils: DateUtils
    /**
     * Holds the pending bids that have not been submitted yet; the adapter gets this same list, so
     * every change must be followed by notifyDataSetChanged.
     */
    lateinit var addPointList: ArrayList<AddPointModel>
    lateinit var digitList: ArrayList<Int>
    /**
     * Holds string forms of the server digits and is used only for membership checks in
     * validateData, so every add is rejected until getDigits succeeds.
     */
    lateinit var digitListTemp: ArrayList<String>
    var gameName: String = ""
    var gameId: String = ""
    /**
     * Only the value "open" keeps the open session selectable; any other value, including the
     * empty string when the extra is missing, forces the close session.
     */
    var gameType: String = ""
    lateinit var adapter: AddPointAdapter
    lateinit var settingsData: SettingsData
    lateinit var appStatusModel: AppStatusModel
    lateinit var userModel: UserModel
    val viewModel: UserStatusViewModel by viewModels()
    /**
     * Holds the spinner animation that is running, so that hideProgress or the next showProgress
     * can cancel it.
     */
    var rotationAnimator: ObjectAnimator? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoublePanaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()

    }

    override fun onResume() {
        super.onResume()
        // These run on every resume, including the first one after onCreate.
        viewModel.checkLoginStatus()
        viewModel.requiredUpdate()
        viewModel.maintenanceData()
    }

    fun init() {
        dateUtils = DateUtils()
        prefUtils = PrefUtils(this)
        // The !! operators throw if any cached value is null, so this screen needs app status,
        // settings and user to be stored before it opens.
        appStatusModel = prefUtils.appStatusModel?.data!!
        settingsData = prefUtils.settingsResponse?.data!!
        userModel = prefUtils.userModel!!
        gameId = intent.getStringExtra("gameId").orEmpty()
        gameName = intent.getStringExtra("gameName").orEmpty()
        gameType = intent.getStringExtra("gameType").orEmpty()

        // setData must run before getDigits and before the observer, because it creates the lists
        // that both of them read.
        setToolbar()
        setData()
        getDigits()

        viewModel.isLoggedIn().observe(this, Observer {
            appStatusModel = prefUtils.appStatusModel?.data!!
            binding.tvAmount.text = "₹ " + appStatusModel.balance
            binding.etPoints.setText("")
            // Leaves a bare number with no currency prefix, so later toInt calls on tvAmount can
            // parse it; for example a balance of "500" with pending bids of 100 and 50 shows
            // "350", and a non-numeric balance counts as 0.
            binding.tvAmount.text = "${(appStatusModel.balance?.toIntOrNull() ?: 0) - addPointList.sumOf { it.point.toInt() }}"
        })

    }

    fun setData() {
        addPointList = ArrayList()
        digitList = ArrayList()
        digitListTemp = ArrayList()
        binding.tvDate.text = dateUtils.getCurrentDateTimeString()

        // The close radio button is checked only in the else branch, so for "open" games the
        // selection comes from the layout.
        if (gameType == "open") {
            binding.rbSessionOpen.isEnabled = true
        } else {
            binding.rbSessionOpen.isEnabled = false
            binding.rbSessionClose.isChecked = true

        }

        binding.tvMarketTitle.text = gameName
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = AddPointAdapter(addPointList, this)
        binding.rvList.adapter = adapter
        setPointValidation()
        clicks()

    }

    fun setPointValidation() {
        // Limits input to the digit count of the maximum bid; for example a maximum of 10000
        // allows 5 characters, and the actual range is still checked in validateData.
        val maxLength = settingsData.max_bidamount.toString().trim().length
        val filters =
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(maxLength)
            )
        binding.etPoints.filters = filters
    }

    fun clicks() {
        binding.btnAdd.setOnClickListener {
            validateData()
        }
        binding.btnProceed.setOnClickListener {
            dialogConfirmBid()
        }
    }

    fun dialogConfirmBid() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dailog_confirm_bid, null)
        builder.setView(dialogView)

        val tvGameName = dialogView.findViewById<AppCompatTextView>(R.id.tvGameName)
        val btnCancel = dialogView.findViewById<AppCompatButton>(R.id.btnCancel)
        val btnConfirm = dialogView.findViewById<AppCompatButton>(R.id.btnConfirm)

        for (model in addPointList) {
            Integer.parseInt(model.point)
        }

        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))


        tvGameName.text = gameName

        // Dismisses the dialog first, then submits the whole pending list in one request.
        btnConfirm.setOnClickListener {
            dialog.dismiss()
            addData()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Checks run in order and the first failure shows a snackbar and adds nothing; for example,
     * with 350 remaining, a bid of 400 fails the balance check before the max and min checks are
     * reached.
     */
    fun validateData() {
        try {
            val digit = binding.etDigits.text.toString().trim()
            val points = binding.etPoints.text.toString().trim()
            val minValue = settingsData.min_bidamount.toString()
            val maxValue = settingsData.max_bidamount.toString()

            if (!digitListTemp.contains(digit)) {
                MessageUtils.showSnackbar(
                    binding.cons1,
                    getString(R.string.err_enter_valid_digit)
                )
            } else if (points.isBlank()) {
                MessageUtils.showSnackbar(
                    binding.cons1,
                    getString(R.string.err_enter_valid_points)
                )
            } else if (binding.tvAmount.text.toString().toInt() < points.toInt()) {
                MessageUtils.showSnackbar(
                    binding.cons1,
                    getString(R.string.err_recharge_wallet)
                )
            } else if (maxValue.toInt() < points.toInt()) {
                MessageUtils.showSnackbar(
                    binding.cons1,
                    getString(R.string.err_maximum_bid_value, maxValue)
                )
            } else if (minValue.toInt() > points.toInt()) {
                MessageUtils.showSnackbar(
                    binding.cons1,
                    getString(R.string.err_minimum_bid_value, minValue)
                )
            } else {


                // Puts the digit into the open or the close field according to the radio button
                // and leaves the other field empty.
                var session = "open"
                var openDigit = digit
                var closeDigit = ""
                if (binding.rbSessionOpen.isChecked) {
                    session = "open"
                    openDigit = digit
                    closeDigit = ""
                } else {
                    session = "close"
                    openDigit = ""
                    closeDigit = digit
                }

                // This capitalised label is stored in the model and later sent as the session
                // value.
                val sessionTemp: String = if (session.equals("open")) {
                    "Open"
                } else {
                    "Close"
                }


                val model = AddPointModel(sessionTemp, openDigit, closeDigit, points)
                addPointList.add(model)
                adapter.notifyDataSetChanged()

                // Deducts the new bid from the displayed remaining balance, for example 350 - 100
                // = 250.
                val amount1 = binding.tvAmount.text.toString().toInt()
                val point1 = points.toInt()
                val totalAmount1 = amount1 - point1

                binding.tvAmount.text = totalAmount1.toString()
                binding.etDigits.setText("")
                binding.etPoints.setText("")
                binding.btnProceed.visibility = View.VISIBLE
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Builds {"bids":[...]} with one object per pending bid; the panna fields are sent empty, the
     * digit goes in openDigit or closeDigit, and gameType is always "double-panna".
     */
    fun addData() {
        showProgress()

        val dataObject = JSONObject()

        val bidsArray = JSONArray()
        for (model in addPointList) {
            val bidObject = JSONObject()
            bidObject.put("closePanna", "")
            bidObject.put("openPanna", "")
            bidObject.put("openDigit", model.openPana)
            bidObject.put("closeDigit", model.closePana)
            bidObject.put("session", model.session)
            bidObject.put("amount", model.point)
            bidObject.put("game", gameId)
            bidObject.put("gameType", "double-panna")
            bidsArray.put(bidObject)
        }
        dataObject.put("bids", bidsArray)

        Log.d("JSON_SEND", dataObject.toString())

        // Falls back to an empty token when no user is cached.
        val token = prefUtils.userModel?.token ?: ""
        val jsonBody = dataObject.toString()

        val url = "user/main/bids"

        ApiClient.postJsonObjectRequest(
            token,
            url,
            jsonBody,
            object : ApiCallback {
                override fun onSuccess(response: String?) {
                    // The callback may arrive off the main thread, so views are touched only
                    // inside runOnUiThread.
                    runOnUiThread {
                        hideProgress()
                        if (response.isNullOrEmpty()) return@runOnUiThread
                        val jsonResponse = JSONObject(response)

                        // On success the pending list and the proceed button are cleared, and the
                        // login status is checked again through the view model.
                        if (jsonResponse.optBoolean("status")) {
                            binding.etDigits.setText("")
                            binding.etPoints.setText("")
                            addPointList.clear()
                            adapter.notifyDataSetChanged()
                            binding.btnProceed.visibility = View.GONE

                            MessageUtils.showToast(this@DoublePanaActivity, "Bid successfully")
                            viewModel.checkLoginStatus()

                        } else {
                            MessageUtils.showToast(this@DoublePanaActivity, getString(R.string.oops))
                        }
                    }
                }

                override fun onError(response: String?) {
                    runOnUiThread {
                        hideProgress()
                        // Reads the error body as JSON to show its message field.
                        val jsonResponse = JSONObject(response)
                        MessageUtils.showToast(this@DoublePanaActivity, jsonResponse.optString("message"))
                    }
                }
            }
        )

    }


    /**
     * Fetches the allowed digits; until this succeeds digitListTemp stays empty and validateData
     * rejects every digit.
     */
    fun getDigits() {
        showProgress()
        val url = "admin/double-panna"
        val token = prefUtils.userModel?.token ?: ""
        ApiClient.getRequest(token, url, object : ApiCallback {
            override fun onError(response: String?) {
                runOnUiThread {
                    hideProgress()
                }
            }

            override fun onSuccess(response: String?) {
                try {
                    runOnUiThread {
                        hideProgress()
                        if (response.isNullOrEmpty()) return@runOnUiThread

                        val jsonResponse = JSONObject(response)
                        if (jsonResponse.optBoolean("status")) {

                            // Clearing first keeps repeated calls from duplicating digits.
                            digitList.clear()
                            digitListTemp.clear()

                            val resultArray = jsonResponse.getJSONArray("data")
                            for (i in 0 until resultArray.length()) {


                                val jsonObject = resultArray.getJSONObject(i)
                                val digit = jsonObject.getInt("digit")
                                digitList.add(digit)
                                digitListTemp.add(digit.toString())
                            }

                            //implement auto completion in edittext from arraylist
                            val autoCompletedList: Array<String> =
                                digitList.map { it.toString() }.toTypedArray()
                            // Gives the local adapter to the autocomplete field only; the class
                            // field adapter for the bid list stays unchanged.
                            val adapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
                                this@DoublePanaActivity,
                                R.layout.item_auto_text,
                                autoCompletedList
                            )
                            // The dropdown appears after one typed character.
                            binding.etDigits.setThreshold(1) //will start working from character typed
                            binding.etDigits.setAdapter(adapter)

                            //set search bar
                            setSearchbar()
                        } else {
                            MessageUtils.showToast(this@DoublePanaActivity, getString(R.string.oops))
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

    }

    fun setSearchbar() {
        binding.etDigits.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.etDigits.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        // The search key only closes the dropdown, and returning true consumes every editor
        // action.
        binding.etDigits.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.etDigits.dismissDropDown()
            }
            true
        }
    }

    fun setToolbar() {
        binding.tvToolbarTitle.text = "Double Panna"
        binding.ivBack.setOnClickListener {
            finish()
        }

    }

    fun showProgress() {
        // Cancels any running animation first so that two animators never rotate the bar together;
        // each turn takes one second and repeats until hideProgress.
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
        rotationAnimator = animator
    }

    fun hideProgress() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Reverses validateData's deduction, for example 250 + 100 = 350; position comes from the
     * adapter and indexes addPointList directly.
     */
    override fun removePointItem(addPointModel: AddPointModel, position: Int) {
        val amount = binding.tvAmount.text.toString().toInt()
        val point = addPointModel.point.toInt()

        val totalAmount = amount + point
        binding.tvAmount.text = totalAmount.toString()
        addPointList.removeAt(position)
        adapter.notifyDataSetChanged()

        // Hides proceed once the last pending bid is removed, matching the state after a
        // successful submit.
        if (addPointList.size == 0) {
            binding.btnProceed.visibility = View.GONE
        }
    }

}
