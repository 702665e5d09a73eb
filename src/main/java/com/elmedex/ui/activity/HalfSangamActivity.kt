/*
 * Lets the user build a list of half sangam bids (one digit plus one pana with a point amount) and
 * submit them in one request. init reads stored app status, settings and user, fills the screen,
 * then loads the valid digits and panas from two GET endpoints into the two autocomplete fields.
 * Each valid add takes its points off the balance shown in tvAmount, and removeItem puts them
 * back. On confirmation addData posts every queued bid, clears the list on success and asks the
 * view model to recheck the user's status.
 */
package com.elmedex.ui.activity

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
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
import com.elmedex.databinding.ActivityHalfSangamBinding
import com.elmedex.ui.adapter.HalfSangamAdapter
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.DateUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.listener.HalfSangamClickListener
import com.elmedex.utility.model.AppStatusModel
import com.elmedex.utility.model.HalfSangamModel
import com.elmedex.utility.model.SettingsData
import com.elmedex.utility.model.UserModel
import org.json.JSONArray
import org.json.JSONObject
import unnamed.UserStatusViewModel

/**
 * Also acts as the adapter's HalfSangamClickListener, so row removal calls back into removeItem
 * below.
 */
class HalfSangamActivity : BaseActivity(), HalfSangamClickListener {

    lateinit var binding: ActivityHalfSangamBinding
    lateinit var prefUtils: PrefUtils
    lateinit var adapter: HalfSangamAdapter
    /**
     * Bids queued on screen and not yet sent; the adapter holds this same list, so each change
     * must be followed by a notify call.
     */
    lateinit var addPointList: ArrayList<HalfSangamModel>
    lateinit var dateUtils: DateUtils
    /**
     * Digits as returned by the server; digitListTemp keeps the same values as strings so typed
     * text can be matched directly.
     */
    lateinit var digitList: ArrayList<Int>
    lateinit var panaList: ArrayList<String>
    lateinit var settingsData: SettingsData
    lateinit var digitListTemp: ArrayList<String>
    val viewModel: UserStatusViewModel by viewModels()
    /**
     * The running spinner animation, or null while no progress is shown.
     */
    var rotationAnimator: ObjectAnimator? = null
    /**
     * Read from the intent in init, empty when the extra is missing; gameId is sent with every bid
     * and gameType decides which session can be chosen.
     */
    var gameId = ""
    var gameName = ""
    var gameType = ""
    lateinit var userModel: UserModel
    lateinit var appStatusModel: AppStatusModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHalfSangamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()

    }

    fun init() {

        dateUtils = DateUtils()
        prefUtils = PrefUtils(this@HalfSangamActivity)
        // The stored app status, settings and user must already exist; each !! throws otherwise
        // and the activity fails during creation.
        appStatusModel = prefUtils.getAppStatusModel()?.data!!
        settingsData = prefUtils.getSettingsResponse()?.data!!
        userModel = prefUtils.getUserModel()!!

        gameId = intent.getStringExtra("gameId") ?: ""
        gameName = intent.getStringExtra("gameName") ?: ""
        gameType = intent.getStringExtra("gameType") ?: ""

        // setData must run before getDigits and getPana, because it creates the lists that their
        // callbacks clear and fill.
        setToolbar()
        setData()
        getDigits()
        getPana()

        val isLoggedInLiveData = viewModel.isLoggedIn()
        // Runs on every emission of the login status: it rereads the stored balance and clears the
        // points field.
        isLoggedInLiveData.observe(this) { response ->

            appStatusModel = prefUtils.getAppStatusModel()?.data!!

            binding.tvAmount.text = "\u20b9 " + appStatusModel.balance
            binding.etPoints.setText("")
            // The shown balance is the stored balance minus points still queued. For example, a
            // balance of "500" with bids of 100 and 50 queued shows 350. A balance that is not a
            // number counts as 0, giving -150 in that case.
            binding.tvAmount.text = "${(appStatusModel.balance?.toIntOrNull() ?: 0) - addPointList.sumOf { it.point.toInt() }}"

        }

    }

    fun setToolbar() {
        binding.tvToolbarTitle.text = "Half Sangam"

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    fun getDigits() {

        // getPana starts the spinner too; both share one animator, so whichever request finishes
        // first hides it.
        showProgress()
        ApiClient.getRequest(
            prefUtils.getUserModel()?.token ?: "",
            "admin/single-digit",
            object : ApiCallback {
                override fun onSuccess(response: String?) {
                    try {
                        runOnUiThread {

                            hideProgress()

                            if (!response.isNullOrEmpty()) {
                                val jsonObj = JSONObject(response)
                                val isSuccess = jsonObj.optBoolean("status")
                                if (isSuccess) {

                                    // Both lists are cleared before filling, so a repeated call
                                    // replaces the digits rather than appending duplicates.
                                    digitList.clear()
                                    digitListTemp.clear()

                                    val dataArr = jsonObj.getJSONArray("data")
                                    for (i in 0 until dataArr.length()) {
                                        val jsonData = dataArr.getJSONObject(i)
                                        // getInt throws if an entry lacks "digit"; the outer catch
                                        // then only prints the trace. The adapter is never set, so
                                        // no suggestions appear.
                                        val digit = jsonData.getInt("digit")
                                        digitList.add(digit)
                                        digitListTemp.add(digit.toString())
                                    }

                                    val nameArr = digitList.map { it.toString() }.toTypedArray()

                                    val adapter = ArrayAdapter(
                                        this@HalfSangamActivity,
                                        R.layout.item_auto_text,
                                        nameArr
                                    )
                                    // A threshold of 1 makes suggestions appear after the first
                                    // typed character.
                                    binding.etDigits.threshold = 1
                                    binding.etDigits.setAdapter(adapter)

                                    setSearchbar()

                                } else {
                                    // A reply whose status is false or missing shows the generic
                                    // error; an empty reply only hides the spinner.
                                    MessageUtils.showToast(
                                        this@HalfSangamActivity,
                                        getString(R.string.oops)
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(error: String) {
                    runOnUiThread {
                        hideProgress()
                    }
                }
            })
    }

    fun setSearchbar() {

        // Turns the keyboard action into search and keeps a numeric keyboard. Pressing it only
        // closes the suggestion list, and returning true consumes every editor action.
        binding.etDigits.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.etDigits.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        binding.etDigits.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                binding.etDigits.dismissDropDown()
            }
            true
        }
    }

    fun getPana() {
        showProgress()

        val token = prefUtils.getUserModel()?.token ?: ""

        ApiClient.getRequest(
            token,
            "admin/all-panna",
            object : ApiCallback {
                override fun onSuccess(response: String?) {
                    runOnUiThread {
                        hideProgress()

                        // An empty reply leaves the pana list unchanged and shows no message.
                        if (response.isNullOrEmpty()) return@runOnUiThread

                        try {
                            val jsonObject = JSONObject(response)
                            val isSuccess = jsonObject.optBoolean("status", false)
                            if (!isSuccess) {
                                MessageUtils.showToast(
                                    this@HalfSangamActivity,
                                    getString(R.string.oops)
                                )
                                return@runOnUiThread
                            }

                            // Cleared before filling so a repeated load does not duplicate
                            // entries.
                            panaList.clear()

                            val data = jsonObject.getJSONObject("data")
                            val keys = listOf("singlePanna", "doublePanna", "triplePanna")

                            // Single, double and triple panas are joined into one list in that
                            // order. A missing or null group is skipped, as is any entry without
                            // "digit".
                            keys.forEach { key ->
                                if (data.has(key) && !data.isNull(key)) {
                                    val jsonArray = data.getJSONArray(key)
                                    for (i in 0 until jsonArray.length()) {
                                        val dataObj = jsonArray.getJSONObject(i)
                                        if (dataObj.has("digit")) {
                                            // get(...).toString() accepts both numeric and string
                                            // values, so 123 and "123" both become the text "123".
                                            val digit = dataObj.get("digit").toString()
                                            panaList.add(digit)
                                        }
                                    }
                                }
                            }

                            // Setup adapter
                            val nameArr = panaList.toTypedArray()
                            val adapter =
                                ArrayAdapter(
                                    this@HalfSangamActivity,
                                    R.layout.item_auto_text,
                                    nameArr
                                )
                            binding.etPana.threshold = 1
                            binding.etPana.setAdapter(adapter)

                            // Sets up only etDigits again; the pana field keeps its default editor
                            // action.
                            setSearchbar()

                        } catch (e: Exception) {
                            e.printStackTrace()
                            MessageUtils.showToast(this@HalfSangamActivity, getString(R.string.oops))
                        }
                    }
                }

                override fun onError(error: String) {
                    runOnUiThread {
                        hideProgress()
                        MessageUtils.showToast(this@HalfSangamActivity, getString(R.string.oops))
                    }
                }
            }
        )
    }

    fun setData() {

        binding.tvMarketTitle.text = gameName
        addPointList = ArrayList()
        digitList = ArrayList()
        panaList = ArrayList()
        digitListTemp = ArrayList()
        // The date shown is taken once, when the screen is built.
        binding!!.tvDate.text = dateUtils.getCurrentDateTimeString()

        // Only the exact value "open" enables the open session. Any other game type disables the
        // open radio, checks close, and labels the fields as close digit with open pana.
        if (gameType == "open") {
            binding.rbSessionOpen.setEnabled(true)
            binding.tvDigit.setText(getString(R.string.open_digit))
            binding.etDigits.setHint(getString(R.string.enter_open_digit))

            binding.tvPana.setText(getString(R.string.close_pana))
            binding.etPana.setHint(getString(R.string.enter_close_pana))
        } else {
            binding.rbSessionOpen.setEnabled(false)
            binding.rbSessionClose.isChecked = true

            binding.tvDigit.setText(getString(R.string.close_digit))
            binding.etDigits.setHint(getString(R.string.enter_close_digit))

            binding.tvPana.setText(getString(R.string.open_pana))
            binding.etPana.setHint(getString(R.string.enter_open_pana))
        }

        binding.rgSession.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbSessionOpen -> {

                    // For games that are not open, a selection of open leaves the labels as they
                    // are.
                    if (!gameType.equals("open", true)) {
                        return@setOnCheckedChangeListener
                    }

                    binding.tvDigit.setText(getString(R.string.open_digit))
                    binding.etDigits.setHint(getString(R.string.enter_open_digit))

                    binding.tvPana.setText(getString(R.string.close_pana))
                    binding.etPana.setHint(getString(R.string.enter_close_pana))
                }

                else -> {

                    binding.tvDigit.setText(getString(R.string.close_digit))
                    binding.etDigits.setHint(getString(R.string.enter_close_digit))

                    binding.tvPana.setText(getString(R.string.open_pana))
                    binding.etPana.setHint(getString(R.string.enter_open_pana))

                }
            }
        }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        // The adapter receives addPointList itself, not a copy, and this activity as its click
        // listener.
        adapter = HalfSangamAdapter(addPointList, this)
        binding.rvList.adapter = adapter

        setPointValidation()
        clicks()
    }

    @SuppressLint("SetTextI18n")
    fun clicks() {
        binding.btnAdd.setOnClickListener { validateData() }
        binding.btnProceed.setOnClickListener { dialogConfirmBid() }
    }

    fun setPointValidation() {
        // The limit is on characters, not value. For example, a max_bidamount of 10000 has 5
        // characters, so up to 99999 can be typed. The maximum check in validateData then rejects
        // it.
        val maxDigits = settingsData.max_bidamount.toString().trim().length
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(maxDigits)
        binding.etPoints.setFilters(filterArray)
    }

    @SuppressLint("SetTextI18n")
    fun validateData() {
        try {

            val digits = binding.etDigits.text.toString().trim()
            val pana = binding.etPana.text.toString().trim()
            val points = binding.etPoints.text.toString().trim()
            val minimumPoints = settingsData.min_bidamount.toString()
            val maximumPoints = settingsData.max_bidamount.toString()
            // Matching is exact text. If the server returned 7, then "7" is valid but "07" is not.
            // The same holds for panas below.
            val valid = digitListTemp.contains(digits)
            val valid1 = panaList.contains(pana)
            // The displayed balance is used as the wallet, so bids already queued count against
            // it.
            val walletAmount = binding.tvAmount.text.toString()

            var errorMessage = ""
            var session = "close"
            // Checks run in order and the first failure sets the message. For example, with 200 in
            // the wallet, 500 points and a maximum of 1000, the recharge message appears, not the
            // maximum one.
            when {
                digits.isEmpty() -> {
                    errorMessage = getString(R.string.err_enter_any_digit)
                }

                !valid -> {
                    errorMessage = getString(R.string.err_enter_valid_digit)
                }

                pana.isEmpty() -> {
                    errorMessage = getString(R.string.err_enter_pana)
                }

                !valid1 -> {
                    errorMessage = getString(R.string.err_enter_valid_pana)
                }

                points.isEmpty() -> {
                    errorMessage = getString(R.string.err_enter_valid_points)
                }

                // For a close game every add is refused here, even when all fields are filled.
                gameType.equals("close", true) -> {
                    errorMessage = getString(R.string.err_open_market_closed)
                }

                // A wallet text or points value that is not an integer makes toInt throw. The
                // catch below then prints the trace and no message is shown.
                walletAmount.toInt() < points.toInt() -> {
                    errorMessage = getString(R.string.err_recharge_wallet)
                }

                maximumPoints.toInt() < points.toInt() -> {
                    errorMessage = getString(R.string.err_maximum_bid_value, "$maximumPoints")
                }

                minimumPoints.toInt() > points.toInt() -> {
                    errorMessage = getString(R.string.err_minimum_bid_value, "$minimumPoints")
                }

                else -> {
                    // The session decides which side each value fills. In open, the digit is the
                    // open digit and the pana the close pana. In close, the digit is the close
                    // digit and the pana the open pana. The empty strings mark the unused side.
                    session = if (binding.rbSessionOpen.isChecked) {
                        "open"
                    } else {
                        "close"
                    }

                    var openDigit = if (binding.rbSessionOpen.isChecked) {
                        digits
                    } else {
                        ""
                    }

                    val openPana = if (binding.rbSessionOpen.isChecked) {
                        ""
                    } else {
                        pana
                    }

                    var closeDigit = if (binding.rbSessionOpen.isChecked) {
                        ""
                    } else {
                        digits
                    }

                    var closePana = if (binding.rbSessionOpen.isChecked) {
                        pana
                    } else {
                        ""
                    }

                    // Capitalized here because this text is what addData sends as "session".
                    if (session == "open") {
                        session = "Open"
                    } else {
                        session = "Close"
                    }

                    // Arguments are passed in the order session, openDigit, closePana, closeDigit,
                    // openPana, points.
                    val addPointModel =
                        HalfSangamModel(session, openDigit, closePana, closeDigit, openPana, points)

                    addPointList.add(addPointModel)
                    adapter.notifyDataSetChanged()

                    // Deducts the bid from the shown balance right away. For example, 500 minus
                    // 100 shows 400, and removeItem adds it back.
                    val wallet = walletAmount.toInt() - points.toInt()
                    binding.tvAmount.text = "$wallet"
                    binding.etDigits.setText("")
                    binding.etPana.setText("")
                    binding.etPoints.setText("")
                    // Proceed becomes visible once at least one bid is queued; removeItem and a
                    // successful submit hide it again.
                    binding.btnProceed.visibility = View.VISIBLE
                    return
                }
            }

            MessageUtils.showSnackbar(binding.cons1, errorMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dialogConfirmBid() {

        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        // A null parent means the layout's own root parameters are used, and the dialog sizes the
        // view itself.
        val dialogView: View = inflater.inflate(R.layout.dailog_confirm_bid, null)
        dialogBuilder.setView(dialogView)

        val toolbarTitle = dialogView.findViewById<AppCompatTextView>(R.id.tvGameName)
        val btnCancel = dialogView.findViewById<AppCompatButton>(R.id.btnCancel)
        val btnConfirm = dialogView.findViewById<AppCompatButton>(R.id.btnConfirm)

        for (model in addPointList) {
            model.point.toInt()
        }

        val alertDialog = dialogBuilder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        toolbarTitle.text = gameName

        // Dismisses first, then sends; a cancel leaves the queued bids untouched.
        btnConfirm.setOnClickListener {
            alertDialog.dismiss()
            addData()
        }

        btnCancel.setOnClickListener { alertDialog.dismiss() }

        alertDialog.show()
    }

    fun addData() {
        showProgress()

        val jsonObject = JSONObject()
        val bidsArray = JSONArray()

        // Builds one JSON object per queued bid. Each carries the activity's gameId and the fixed
        // type "half-sangam", and all go in one "bids" array.
        for (model in addPointList) {
            val bidObject = JSONObject().apply {
                put("closePanna", model.closePana)
                put("openPanna", model.openPana)
                put("openDigit", model.openDigit)
                put("closeDigit", model.closeDigit)
                put("session", model.session)
                put("amount", model.point)
                put("game", gameId)
                put("gameType", "half-sangam")
            }

            bidsArray.put(bidObject)
        }

        jsonObject.put("bids", bidsArray)
        // Logs the full request body before sending.
        Log.d("JSON_SEND", jsonObject.toString())

        val authToken = prefUtils.getUserModel()?.token ?: ""
        val endPoint = "user/main/bids"

        ApiClient.postJsonObjectRequest(
            authToken,
            endPoint,
            jsonObject.toString(),
            object : ApiCallback {
                override fun onSuccess(response: String?) {
                    try {
                        runOnUiThread {
                            hideProgress()
                            if (!TextUtils.isEmpty(response)) {
                                val jsonObj = JSONObject(response.toString())
                                // optString turns a boolean true into "true", so both a boolean
                                // and a string status are accepted.
                                val isSuccess = jsonObj.optString("status")
                                if (isSuccess == "true") {

                                    binding.etDigits!!.setText("")
                                    binding.etPana!!.setText("")
                                    binding.etPoints!!.setText("")
                                    // The queue and balance display are cleared only on success;
                                    // on any failure the bids stay queued for another try.
                                    addPointList.clear()
                                    adapter.notifyDataSetChanged()

                                    binding.btnProceed.visibility = View.GONE
                                    MessageUtils.showToast(
                                        this@HalfSangamActivity,
                                        "Bid successfully"
                                    )

                                    // Asks for a fresh status; an update from the isLoggedIn data
                                    // runs the observer in init, which recomputes the balance from
                                    // storage.
                                    viewModel.checkLoginStatus()

                                } else {
                                    MessageUtils.showToast(
                                        this@HalfSangamActivity,
                                        getString(R.string.oops)
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(error: String) {
                    runOnUiThread {
                        hideProgress()
                        // The error text is read as JSON and its "message" field is shown, or an
                        // empty string when the field is absent.
                        val msg = JSONObject(error).optString("message")
                        MessageUtils.showToast(this@HalfSangamActivity, msg)
                    }
                }
            })
    }

    fun showProgress() {
        // Cancels any running animation first, so two overlapping requests never leave two
        // animators turning the same view.
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE
        // One full turn per 1000 ms at constant speed, repeating until hideProgress cancels it.
        val rotation = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f)
        rotation.duration = 1000
        rotation.interpolator = LinearInterpolator()
        rotation.repeatCount = ObjectAnimator.INFINITE
        rotation.start()
        rotationAnimator = rotation
    }

    fun hideProgress() {
        // Clearing the reference lets the next showProgress start fresh.
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so status, update and maintenance checks repeat each
        // time, not only on first launch.
        viewModel.checkLoginStatus()
        viewModel.requiredUpdate()
        viewModel.maintenanceData()
    }

    @SuppressLint("SetTextI18n")
    override fun removeItem(model: HalfSangamModel, position: Int) {

        // Returns the removed bid's points to the displayed balance. For example, 400 shown plus a
        // bid of 100 shows 500 again.
        val walletAmount = binding.tvAmount.text.toString()
        val points = model.point.toInt()
        val wallet = walletAmount.toInt() + points
        binding.tvAmount.setText("$wallet")

        // position must be the bid's place in addPointList. A full redraw keeps the remaining
        // rows' positions in step.
        addPointList.removeAt(position)
        adapter.notifyDataSetChanged()

        // With no bids left there is nothing to send, so Proceed is hidden.
        if (addPointList.size == 0) {
            binding.btnProceed.visibility = View.GONE
        }
    }
}
