/*
 * Lets the user queue up bids on two-character jodi digits for one market, then submit the whole
 * queue in a single request. init reads the cached status, settings and user from PrefUtils and
 * the game extras from the intent. setData creates the shared lists before getDigits fills
 * digitList from the server, and validateData checks each entry against digitList and the bid
 * limits. addJodiList is shared by reference with AddJodiAdapter, and tvAmount holds a running
 * balance: the cached balance minus the points already queued. Nothing is posted until the user
 * confirms in dialogConfirmBid, which calls addData.
 */
package com.elmedex.ui.activity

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
import com.elmedex.databinding.ActivityJodiDigitBinding
import com.elmedex.ui.adapter.AddJodiAdapter
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.DateUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.listener.OnJodiItemClickListener
import com.elmedex.utility.model.AddJodiModel
import com.elmedex.utility.model.AppStatusModel
import com.elmedex.utility.model.SettingsData
import com.elmedex.utility.model.UserModel
import org.json.JSONArray
import org.json.JSONObject
import unnamed.UserStatusViewModel

/**
 * Implements OnJodiItemClickListener so that AddJodiAdapter can call removeItem when the user
 * drops a queued bid.
 */
class JodiDigitActivity : BaseActivity(), OnJodiItemClickListener {
    private lateinit var binding: ActivityJodiDigitBinding
    private val viewModel: UserStatusViewModel by viewModels()
    private var rotationAnimator: ObjectAnimator? = null
    private var gameId: String = ""
    private var gameName: String = ""
    /**
     * Only the value "open" lets validateData accept a bid.
     */
    private var gameType: String = ""
    /**
     * The same list instance is handed to AddJodiAdapter, so each change here must be followed by
     * notifyDataSetChanged.
     */
    private lateinit var addJodiList: ArrayList<AddJodiModel>
    private lateinit var adapter: AddJodiAdapter
    private lateinit var dateUtils: DateUtils
    private lateinit var prefUtils: PrefUtils
    private lateinit var appStatusModel: AppStatusModel
    private lateinit var settingsData: SettingsData
    private lateinit var userModel: UserModel

    /**
     * Filled by getDigits and used both as the autocomplete source and as the exact-match
     * whitelist in validateData.
     */
    private lateinit var digitList: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJodiDigitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        dateUtils = DateUtils()
        prefUtils = PrefUtils(this)
        // The !! calls throw at startup if PrefUtils has no cached status, settings or user.
        appStatusModel = prefUtils.getAppStatusModel()?.data!!
        settingsData = prefUtils.getSettingsResponse()?.data!!
        userModel = prefUtils.getUserModel()!!

        gameId = intent.getStringExtra("gameId") ?: ""
        gameName = intent.getStringExtra("gameName") ?: ""
        gameType = intent.getStringExtra("gameType") ?: ""

        setToolbar()
        setData()
        // Must run after setData, because the response handler clears and fills the digitList that
        // setData creates.
        getDigits()

        // Each emission reloads the cached balance, clears the points field and shows the balance
        // minus the queued points; for example, a balance of "500" with queued bids of 100 and 50
        // shows 350, and a balance that is not numeric counts as 0.
        viewModel.isLoggedIn().observe(this) {
            appStatusModel = prefUtils.getAppStatusModel()?.data!!
            binding.tvAmount.text = "₹ ${appStatusModel.balance}"
            binding.etPoints.setText("")
            binding.tvAmount.text = "${(appStatusModel.balance?.toIntOrNull() ?: 0) - addJodiList.sumOf { it.point.toInt() }}"
        }
    }

    /**
     * The three view model requests are made every time the activity comes back to the foreground,
     * not only on creation.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkLoginStatus()
        viewModel.requiredUpdate()
        viewModel.maintenanceData()
    }

    /**
     * Loads the list of valid jodi digits; it shows the spinner first and hides it on both the
     * success and the error path.
     */
    private fun getDigits() {
        showProgress()

        val token = prefUtils.getUserModel()?.token ?: ""
        ApiClient.getRequest(token,"admin/jodi-digit", object : ApiCallback {
            override fun onSuccess(response: String?) {
                try {
                    // The callback may arrive off the main thread, so view updates and list
                    // changes are posted to the UI thread.
                    runOnUiThread {
                        hideProgress()
                        if (!response.isNullOrEmpty()) {
                            val jsonObject = JSONObject(response)
                            if (jsonObject.optBoolean("status")) {
                                // Clearing first keeps a repeated successful load from adding the
                                // digits twice.
                                digitList.clear()
                                val dataArray = jsonObject.getJSONArray("data")
                                for (i in 0 until dataArray.length()) {
                                    val item = dataArray.getJSONObject(i)
                                    // Read as text, so 00 to 09 keep their leading zero and typed
                                    // input is compared against that exact text.
                                    val digit = item.getString("digit")
                                    digitList.add(digit)
                                }

                                // This local adapter is only for the autocomplete suggestions and
                                // shadows the field adapter used by the bid list.
                                val adapter = ArrayAdapter(
                                    this@JodiDigitActivity,
                                    R.layout.item_auto_text,
                                    digitList.toTypedArray()
                                )
                                // Suggestions appear once two characters are typed, which matches
                                // the two-character length of a jodi.
                                binding.etDigits.threshold = 2
                                binding.etDigits.setAdapter(adapter)

                                // The search-action handling is wired up only after a successful
                                // digit load.
                                setSearchbar()

                            } else {
                                val errorMessage = getString(R.string.oops)
                                MessageUtils.showToast(
                                    this@JodiDigitActivity,
                                    errorMessage
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(error: String?) {
                runOnUiThread {
                    hideProgress()
                }
            }
        })
    }

    /**
     * Shows a numeric keypad with a search key; pressing it closes the suggestion list. Returning
     * true consumes every editor action, so the keyboard's default handling never runs.
     */
    private fun setSearchbar() {
        binding.etDigits.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.etDigits.setRawInputType(InputType.TYPE_CLASS_NUMBER)

        binding.etDigits.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.etDigits.dismissDropDown()
            }
            true
        }
    }

    private fun setToolbar() {
        binding.tvToolbarTitle.text = "Jodi Digit"
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Cancelling any running animator first keeps repeated calls from leaving an infinite
     * animation running unreferenced; each full turn takes 1000 ms.
     */
    private fun showProgress() {
     rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE
        rotationAnimator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f).apply {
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

    private fun setData() {
        addJodiList = ArrayList()
        digitList = ArrayList()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = AddJodiAdapter(addJodiList, this)
        binding.rvList.adapter = adapter
        binding.tvMarketTitle.text = gameName

        setPointValidation()
        clicks()
    }

    /**
     * Limits only how many characters can be typed, taken from the text length of max_bidamount; a
     * maximum of 10000 allows 5 characters, so 99999 can still be entered and is rejected later in
     * validateData.
     */
    private fun setPointValidation() {
        val maxValue = settingsData.max_bidamount.toString().trim()
        val maxLenght = maxValue.length
        binding.etPoints.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLenght))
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
     * Sends every queued bid in one JSON body of the form {"bids":[...]}. Each entry carries the
     * jodi under openDigit, its points, the game id and the fixed type "jodi-digit".
     */
    private fun addData() {
        showProgress()
        var requestJSONobj = JSONObject()
        var bids = JSONArray()
        for (data in addJodiList) {
            val gameRequest = JSONObject()
            gameRequest.put("openDigit", data.digit)
            gameRequest.put("amount", data.point)
            gameRequest.put("game", gameId)
            gameRequest.put("gameType", "jodi-digit")
            bids.put(gameRequest)
        }
        requestJSONobj.put("bids", bids)
        Log.d("JSON_SEND", requestJSONobj.toString())

        val token = prefUtils.getUserModel()?.token ?: ""
        ApiClient.postJsonObjectRequest(
            token,
            "user/main/bids",
            requestJSONobj.toString(),
            object : ApiCallback {
                override fun onSuccess(response: String?) {
                    try {
                        runOnUiThread {
                            hideProgress()
                            // optString turns a boolean true into "true", so a status sent either
                            // as a boolean or as a string passes this check.
                            if (!TextUtils.isEmpty(response)) {
                                val status =
                                    JSONObject(response.toString()).optString("status")
                                if (status == "true") {
                                    // On success the form and the queue are reset, and the balance
                                    // is asked for again from the view model.
                                    binding.etDigits.setText("")
                                    binding.etPoints.setText("")
                                    addJodiList.clear()
                                    adapter.notifyDataSetChanged()
                                    binding.btnProceed.visibility = View.GONE

                                    MessageUtils.showToast(
                                        this@JodiDigitActivity,
                                        "Bid successfully"
                                    )
                                    viewModel.checkLoginStatus()
                                } else {
                                    val errorMessage = getString(R.string.oops)
                                    MessageUtils.showToast(
                                        this@JodiDigitActivity,
                                        errorMessage
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(error: String?) {
                    runOnUiThread {
                        hideProgress()
                        // The error text is parsed as JSON and its "message" field is shown.
                        val errorObject = JSONObject(error)
                        val message = errorObject.optString("message")
                        MessageUtils.showToast(this@JodiDigitActivity, message)
                    }
                }
            })
    }

    /**
     * Returns the removed bid's points to the shown balance before dropping it; for example, 350
     * shown and a bid of 100 removed gives 450. The Proceed button is hidden once the queue is
     * empty.
     */
    override fun removeItem(addModel: AddJodiModel, position: Int) {
        val amount = binding.tvAmount.text.toString().toInt() + addModel.point.toInt()
        binding.tvAmount.text = amount.toString()
        addJodiList.removeAt(position)
        adapter.notifyDataSetChanged()

        if (addJodiList.size == 0) {
            binding.btnProceed.visibility = View.GONE
        }
    }

    /**
     * Runs the checks in order and keeps only the first failure for the snackbar. Any parse
     * exception, such as a non-numeric balance or points, ends validation silently with no
     * message.
     */
    private fun validateData() {
        try {
            var msg = ""
            val digit = binding.etDigits.text.toString().trim()
            val points = binding.etPoints.text.toString().trim()
            var minOpenValue = settingsData.min_bidamount.toString()
            val maxOpenValue = settingsData.max_bidamount.toString()
            // The match must be exact text, so "5" does not match "05".
            val isDigitValid = digitList.contains(digit)

            val walletAmount = binding.tvAmount.text.toString()
            // Anything shorter than two characters is rejected before the whitelist check.
            if (digit.isEmpty() || digit.length < 2) {
                msg = getString(R.string.err_enter_any_digit)

            } else if (points.isEmpty()) {
                msg = getString(R.string.err_enter_valid_points)
            } else if (gameType != "open") {
                msg = getString(R.string.err_open_market_closed)
            } else if (!isDigitValid) {
                msg = getString(R.string.err_enter_valid_digit)
            } else if (points.isBlank()) {
                msg = getString(R.string.err_enter_valid_points)
            } else if (walletAmount.toInt() < points.toInt()) {
                msg = getString(R.string.err_recharge_wallet)
            } else if (maxOpenValue.toInt() < points.toInt()) {
                msg = getString(R.string.err_maximum_bid_value, maxOpenValue)
            } else if (minOpenValue.toInt() > points.toInt()) {
                msg = getString(R.string.err_minimum_bid_value, minOpenValue)
            } else {

                // A valid bid is appended, its points are taken off the shown balance, the inputs
                // are cleared and Proceed is shown. The return skips the snackbar.
                val model = AddJodiModel(
                    digit, points
                )
                addJodiList.add(model)
                adapter.notifyDataSetChanged()
                val totalIndication = walletAmount.toInt() - points.toInt()
                binding.tvAmount.text = totalIndication.toString()

                binding.etDigits.setText("")
                binding.etPoints.setText("")

                binding.btnProceed.visibility = View.VISIBLE
                return
            }

            MessageUtils.showSnackbar(binding.cons1, msg)
        } catch (_: Exception) {

        }
    }

    /**
     * Shows a confirmation dialog with the market name; Confirm closes it and submits via addData,
     * while Cancel only closes it.
     */
    private fun dialogConfirmBid() {
        var quantity = 0
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dailog_confirm_bid, null)
        builder.setView(dialogLayout)
        val tvGameName = dialogLayout.findViewById<AppCompatTextView>(R.id.tvGameName)
        val btnCancel = dialogLayout.findViewById<AppCompatButton>(R.id.btnCancel)
        val btnConfirm = dialogLayout.findViewById<AppCompatButton>(R.id.btnConfirm)

        for (data in addJodiList) {
            quantity += data.point.toInt()
        }

        val alertDialog = builder.create()
        // A window feature has to be requested before the dialog is shown, which is why this comes
        // ahead of show().
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        tvGameName.text = gameName

        btnConfirm.setOnClickListener {
            alertDialog.dismiss()
            addData()
        }

        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

}
