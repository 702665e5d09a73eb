/*
 * Lets a user place bids on a game by typing a multi-digit "motor": every 1-, 2- and 3-digit
 * arrangement of its digits is matched against a server-supplied number list, and each match
 * becomes one bid carrying the same points. On start it loads the stored app status, settings and
 * user, decodes the game from the intent, and fetches the valid numbers into digitList. Adding
 * bids fills addPointList, which the adapter shows and removePointItem trims. Proceed checks the
 * shown balance, opens a confirmation dialog, and only its confirm button posts the bids.
 * showProgress and hideProgress bracket both network calls.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmedex.R
import com.elmedex.databinding.ActivitySpMotorBinding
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
import com.elmedex.utility.model.GameListModel
import com.elmedex.utility.model.SettingsData
import com.elmedex.utility.model.UserModel
import org.json.JSONObject
import unnamed.UserStatusViewModel
import java.lang.reflect.Type

/**
 * Implements OnPointItemClickListener so the adapter can report row deletions back through
 * removePointItem.
 */
class SpMotorActivity : BaseActivity(), OnPointItemClickListener {
    lateinit var binding: ActivitySpMotorBinding
    lateinit var prefUtils: PrefUtils
    lateinit var dateUtils: DateUtils
    lateinit var appStatusModel: AppStatusModel
    lateinit var settingsData: SettingsData
    lateinit var gameModel: GameListModel
    lateinit var userModel: UserModel
    /**
     * Session passed in the intent; compared with the "open" string resource to decide which
     * session radio stays usable.
     */
    lateinit var type: String
    /**
     * JSON text of the selected game, decoded into gameModel in init.
     */
    lateinit var data: String
    /**
     * Bids waiting to be submitted; the adapter is built on this same list instance, so changes
     * show after notifyDataSetChanged.
     */
    lateinit var addPointList: ArrayList<AddPointModel>
    lateinit var adapter: AddPointAdapter
    /**
     * Reused buffer that getCombinations clears and refills on each call.
     */
    lateinit var combinations: ArrayList<String>
    /**
     * Valid numbers from the server; empty until getDigits succeeds, so every motor is rejected as
     * invalid before then.
     */
    lateinit var digitList: ArrayList<Int>
    lateinit var digitListTemp: ArrayList<Int>
    var rotationAnimator: ObjectAnimator? = null
    /**
     * Its isLoggedIn stream is observed in init to refresh the balance.
     */
    val viewModel: UserStatusViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpMotorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    /**
     * The order is required: the stored models must load before setToolbar reads appStatusModel,
     * and setData creates digitList before getDigits' callback clears and fills it.
     */
    fun init() {
        dateUtils = DateUtils()
        prefUtils = PrefUtils(this)
        // Each of these lines uses !!, so the activity throws on open unless app status, settings
        // and user were already saved.
        appStatusModel = prefUtils.getAppStatusModel()?.data!!
        settingsData = prefUtils.getSettingsResponse()?.data!!
        userModel = prefUtils.getUserModel()!!
        // toString on a missing extra yields the text "null" rather than failing here; Gson would
        // then be handed that text.
        data = intent.getStringExtra("data").toString()
        type = intent.getStringExtra("type").toString()

        val gson = Gson()
        gameModel = gson.fromJson(data, GameListModel::class.java)
        setToolbar(gameModel)
        setData()
        getDigits()

        // Whenever the stream emits, rereads app status and settings from prefs and shows the new
        // balance; the emitted value itself is ignored.
        viewModel.isLoggedIn().observe(this) { isLogin ->
            appStatusModel = prefUtils.getAppStatusModel()?.data!!
            settingsData = prefUtils.getSettingsResponse()?.data!!
            binding.tvAmount.text = appStatusModel.balance
        }
    }

    /**
     * Creates the four lists before the adapter takes addPointList, then wires input limits and
     * buttons.
     */
    fun setData() {
        combinations = ArrayList()
        addPointList = ArrayList()
        digitList = ArrayList()
        digitListTemp = ArrayList()
        binding.etDate.setText(dateUtils.getCurrentDateTimeString())
        // Any type other than the open string disables the open session and forces close, so bids
        // then go into closePana.
        if (type == getString(R.string.open)) {
            binding.rbSessionOpen.setEnabled(true)
        } else {
            binding.rbSessionOpen.setEnabled(false)
            binding.rbSessionClose.setChecked(true)
        }
        binding.rvList.setLayoutManager(LinearLayoutManager(this))
        adapter = AddPointAdapter(addPointList, this)
        binding.rvList.setAdapter(adapter)
        setPointValidation()
        clicks()
    }

    /**
     * Caps the typed length at the digit count of the maximum bid, not its value: a max of 10000
     * allows five characters, so 99999 can be typed and is rejected later by validateData.
     */
    fun setPointValidation() {
        val maxLength = settingsData.max_bidamount.toString().trim().length
        val filter: InputFilter = InputFilter.LengthFilter(maxLength)
        binding.etPoints.setFilters(arrayOf<InputFilter>(filter))
    }

    fun clicks() {
        // Add builds bids from the current motor; Proceed only checks balance and asks for
        // confirmation.
        binding.btnAdd.setOnClickListener(View.OnClickListener { validateData() })
        binding.btnProceed.setOnClickListener(View.OnClickListener {
            var totalPoint = 0
            for (model in addPointList){
                totalPoint += model.point.toIntOrNull()?:0
            }
            // Balance shown in tvAmount minus the summed bids, with non-numeric text counted as 0.
            // For example, 500 minus three bids of 100 leaves 200, which opens the dialog. A
            // result of exactly 0 spends the whole balance and is allowed.
            val availAmount = (binding.tvAmount.text.toString().toIntOrNull()?:0) - totalPoint
            if (availAmount>= 0){
                dialogConfirmBid()
            }else{
                MessageUtils.showSnackbar(
                    binding.cons1,
                    getString(R.string.err_recharge_wallet)
                )
            }

        })
    }

    /**
     * Checks run in a fixed order and the first failure shows its own snackbar: motor present, not
     * starting with 0, at least 4 characters, at least one match in digitList, points present,
     * points not above the balance, not above the maximum, not below the minimum. A non-numeric
     * balance, points or limit makes toInt throw, which the catch only logs, so no message
     * appears.
     */
    fun validateData() {
        try {
            val etReqMotor = binding.etMotor.text.toString().trim()
            val etReqPoint = binding.etPoints.text.toString().trim()
            val minValue = settingsData.min_bidamount.toString()
            val maxValue = settingsData.max_bidamount.toString()
            val availAmount = binding.tvAmount.text.toString()
            if (!TextUtils.isEmpty(etReqMotor)) {
                if (etReqMotor.startsWith("0")) {
                    MessageUtils.showSnackbar(
                        binding.cons1,
                        getString(R.string.err_enter_motor_start_with_zero)
                    )
                } else {
                    // Fewer than four characters shows the length error.
                    if (etReqMotor.length >= 4) {
                        val generatedCombination = getCombinations(etReqMotor)
                        val selectedList: ArrayList<String> = ArrayList()
                        // Keeps server numbers whose decimal text appears among the arrangements.
                        // With motor 1234 and server numbers 123, 124 and 567, the first two are
                        // kept, since 567 uses digits not in the motor.
                        for (i in digitList.indices) {
                            if (generatedCombination.contains(digitList[i].toString())) {
                                selectedList.add(digitList[i].toString())
                            }
                        }
                        if (selectedList.size > 0) {
                            if (!TextUtils.isEmpty(etReqPoint.trim()) && etReqPoint.isNotBlank()) {
                                // Compares the balance with one bid's points, not with points
                                // multiplied by the number of matches.
                                if ((availAmount.toInt()) >= (etReqPoint.toInt())) {
                                    if (maxValue.toInt() >= etReqPoint.toInt()) {
                                        if (minValue.toInt() <= etReqPoint.toInt()) {
                                            // Replaces any earlier bids, so the list only ever
                                            // holds the matches of the latest motor.
                                            addPointList.clear()
                                            val callIterator = selectedList.iterator()
                                            while (callIterator.hasNext()) {
                                                val string = callIterator.next()
                                                // The session and digit column come from the radio
                                                // state at the moment Add is pressed.
                                                val sessionType =
                                                    if (binding.rbSessionOpen.isChecked) "Open" else "Close"
                                                // Exactly one of the open and close digit fields
                                                // gets the matched number; the other is empty.
                                                val openDigit =
                                                    if (binding.rbSessionOpen.isChecked) string else ""
                                                val closeDigit =
                                                    if (binding.rbSessionOpen.isChecked) "" else string
                                                val model = AddPointModel(
                                                    sessionType,
                                                    openDigit,
                                                    closeDigit,
                                                    etReqPoint
                                                )
                                                addPointList.add(model)
                                            }
                                            // After the list is filled the inputs are cleared and
                                            // the submit area is shown.
                                            adapter.notifyDataSetChanged()
                                            binding.etPoints.setText("")
                                            binding.etMotor.setText("")
                                            binding.llSubmitBid.visibility = View.VISIBLE

                                            // Every bid carries the same points, so the total is
                                            // matches times points: 3 matches at 10 points shows
                                            // Total Bid 3 and Total Point 30.
                                            var totalPoints = 0
                                            for (model in addPointList) {
                                                totalPoints += model.point.toInt()
                                            }
                                            binding.tvTotalBid.text = "Total Bid\n${addPointList.size}"
                                            binding.tvTotalPoint.text = "Total Point\n$totalPoints"
                                        } else {
                                            MessageUtils.showSnackbar(
                                                binding.cons1,
                                                getString(R.string.err_minimum_bid_value, minValue)
                                            )
                                        }
                                    } else {
                                        MessageUtils.showSnackbar(
                                            binding.cons1,
                                            getString(R.string.err_maximum_bid_value, maxValue)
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
                    } else {
                        MessageUtils.showSnackbar(
                            binding.cons1,
                            getString(R.string.err_enter_motor_length)
                        )
                    }
                }
            } else {
                MessageUtils.showSnackbar(
                    binding.cons1,
                    getString(R.string.err_enter_motor)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the game name and lets the user cancel or confirm; only confirm dismisses and submits
     * via addData.
     */
    fun dialogConfirmBid() {
        var pointTemp = 0
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        // Inflated with a null parent because the dialog supplies its own container.
        val dialogView = inflater.inflate(R.layout.dailog_confirm_bid, null)
        builder.setView(dialogView)
        val tvGameName = dialogView.findViewById<AppCompatTextView>(R.id.tvGameName)
        val btnCancel = dialogView.findViewById<AppCompatButton>(R.id.btnCancel)
        val btnConfirm = dialogView.findViewById<AppCompatButton>(R.id.btnConfirm)

        for (model in addPointList){
            pointTemp += model.point.toInt()
        }

        val alertDialog = builder.create()
        // Requested before show so the dialog has no title bar.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = alertDialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        tvGameName.text = gameModel.gameName
        btnConfirm.setOnClickListener(View.OnClickListener {
            alertDialog.dismiss()
            addData()
        })
        btnCancel.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Sends one request holding every pending bid, the user id and the game id under the stored
     * token, falling back to an empty token.
     */
    fun addData() {
        showProgress()
        val data: MutableList<String> = ArrayList()
        val jsonObject = JSONObject()
        val jsonObject1 = JSONObject()

        // The same JSON object is overwritten on each pass, but its string is taken immediately,
        // so each entry keeps that bid's session, points and both digit fields.
        for (model in addPointList) {
            jsonObject1.put("session", model.session)
            jsonObject1.put("point", model.point)
            jsonObject1.put("open_panna", model.openPana)
            jsonObject1.put("close_panna", model.closePana)
            data.add(jsonObject1.toString())
        }
        jsonObject.put("data", data)
        jsonObject.put("userId", userModel.userId)
        // Game id is sent as text, not as a number.
        jsonObject.put("gameId", gameModel.id.toString())
        val userToken=prefUtils.getUserModel()?.token?:""
        // Callbacks may arrive off the main thread, so every UI change inside them is posted
        // through runOnUiThread.
        ApiClient.postJsonObjectRequest(userToken, "user/main/bids", jsonObject.toString(), object : ApiCallback {
            override fun onSuccess(response: String?) {
                try {
                    runOnUiThread {
                        hideProgress()
                        // An empty response only hides the progress indicator; the pending bids
                        // stay.
                        if (!TextUtils.isEmpty(response)) {
                            val jObj = JSONObject(response)
                            // Success is the status field holding the text "true"; anything else
                            // keeps the bids and shows a generic error.
                            if (jObj.optString("status") == "true") {
                                binding.etMotor.setText("")
                                binding.llSubmitBid.visibility = View.GONE
                                binding.etPoints.setText("")
                                addPointList.clear()
                                adapter.notifyDataSetChanged()
                                MessageUtils.showToast(this@SpMotorActivity, jObj.optString("msg"))
                                // Asks the view model to recheck the session, whose stream feeds
                                // the observer in init that reloads the balance.
                                viewModel.checkLoginStatus()
                            } else {
                                MessageUtils.showToast(
                                    this@SpMotorActivity,
                                    getString(R.string.oops)
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Expects the error text to be a JSON object and shows its message field.
            override fun onError(error: String?) {
                try {
                    runOnUiThread {
                        hideProgress()
                        MessageUtils.showToast(this@SpMotorActivity, JSONObject(error!!).optString("message"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    // Adds every 1-, 2- and 3-character arrangement of the entered digits (repeats allowed)
    fun getCombinations(set: String): ArrayList<String> {
        // An input of n characters adds n + n² + n³ strings, e.g. 4 digits → 4 + 16 + 64 = 84.
        // Repeated digits produce duplicate strings, which contains() tolerates.
        // Cleared first, so an earlier motor's arrangements are not matched again.
        combinations.clear()
        try {
            // Three nested loops over the same characters build the arrangements; each pass also
            // logs every string at error level.
            val chars = set.toCharArray()
            for (i in chars.indices) {
                val combin0 = chars[i].toString()
                Log.e("Crossing:- ", " $combin0")
                combinations.add(combin0)

                for (j in chars.indices) {
                    val combin1 = "" + chars[i] + chars[j]
                    Log.e("Crossing:- ", " $combin1")
                    combinations.add(combin1)

                    for (k in chars.indices) {
                        val combin2 = "" + chars[i] + chars[j] + chars[k]
                        Log.e("Crossing:- ", " $combin2")
                        combinations.add(combin2)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Logs the whole result again before returning.
        for (item in combinations) {
            Log.d("TAG", "getCombinations : $item")
        }
        // Returns the shared buffer itself, so the next call clears what a caller still holds.
        return combinations
    }

    /**
     * Loads the list of valid numbers; a failure only hides the progress indicator, leaving
     * digitList empty.
     */
    fun getDigits() {
        showProgress()
        val params: MutableMap<String, String> = HashMap()
        // The user id is sent empty.
        params["userId"] = ""
        val userToken=  prefUtils.getUserModel()?.token?:""

        ApiClient.postFormDataRequest(userToken, "admin/single-panna", params, object : ApiCallback {
            override fun onSuccess(response: String?) {
                try {
                    runOnUiThread {
                        hideProgress()
                        if (!TextUtils.isEmpty(response)) {
                            val jObj = JSONObject(response)
                            if (jObj.optString("status") == "true") {
                                // Cleared before adding so a repeated load does not duplicate
                                // entries.
                                digitList.clear()
                                val listType: Type =
                                    object : TypeToken<ArrayList<Int?>?>() { }.type
                                val digits =
                                    Gson().fromJson<ArrayList<Int>>(
                                        jObj.optString("digitList"),
                                        listType
                                    )
                                digitList.addAll(digits)
                            } else {
                                MessageUtils.showToast(
                                    this@SpMotorActivity,
                                    getString(R.string.oops)
                                )
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            override fun onError(error: String?) {
                try {
                    runOnUiThread { hideProgress() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Removes by the adapter position, not by matching the model, then hides the submit area once
     * nothing remains.
     */
    override fun removePointItem(addPointModel: AddPointModel, p: Int) {
        addPointList.removeAt(p)
        adapter.notifyDataSetChanged()
        if (addPointList.isEmpty()){
            binding.llSubmitBid.visibility = View.GONE
        }
        // Totals are recomputed from the remaining bids: removing one of three 10-point bids shows
        // 2 and 20.
        var totalPoint = 0
        for (model in addPointList) {
            totalPoint += model.point.toInt()
        }
        binding.tvTotalBid.text = "Total Bid\n${addPointList.size}"
        binding.tvTotalPoint.text = "Total Point\n$totalPoint"
    }

    /**
     * Needs appStatusModel already loaded; the back arrow just closes the screen.
     */
    fun setToolbar(gameModel: GameListModel) {
        binding.tvToolbarTitle.text = gameModel.gameName
        binding.tvAmount.text = appStatusModel.balance
        binding.ivBack.setOnClickListener { finish() }
    }

    fun showProgress() {
        // Cancelling first keeps a second call from leaving an earlier infinite animator running.
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE
        // A full turn per second, repeating until hideProgress cancels it. A new call cancels the
        // earlier animator first.
        rotationAnimator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    /**
     * Cancels and drops the animator before hiding, so a later showProgress starts a new one from
     * scratch.
     */
    fun hideProgress() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }
}
