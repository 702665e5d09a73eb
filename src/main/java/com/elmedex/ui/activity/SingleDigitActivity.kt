/*
 * Lets a user queue single-digit bids for one market and submit them together in one request. On
 * create it loads cached status, settings and user from PrefUtils, sets up the session radios from
 * the intent extras, and fetches the allowed digits, which feed both the autocomplete field and
 * the validation set. The text of tvAmount serves as a running wallet: each accepted bid subtracts
 * its points and each removal adds them back. Proceed opens a confirmation dialog, whose confirm
 * button posts every queued bid and clears the queue on success.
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
import com.elmedex.databinding.ActivitySingleDigitBinding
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
 * Implements OnPointItemClickListener so that AddPointAdapter, which receives this activity, can
 * call removePointItem for a row.
 */
class SingleDigitActivity : BaseActivity(), OnPointItemClickListener {
	lateinit var binding: ActivitySingleDigitBinding
	val viewModel: UserStatusViewModel by viewModels()
	lateinit var prefUtils: PrefUtils
	lateinit var userModel: UserModel
	lateinit var appStatusModel: AppStatusModel
	lateinit var settingsData: SettingsData
	var gameName = ""
	var gameId = ""
	var gameType = ""
	var rotationAnimator: ObjectAnimator? = null
	lateinit var dateUtils: DateUtils
	lateinit var addPointList: ArrayList<AddPointModel>
	lateinit var adapter: AddPointAdapter
	/**
	 * digitList keeps the fetched digits as ints for the dropdown, and digitListTemp keeps the
	 * same digits as strings so validateData can match the typed text with contains.
	 */
	lateinit var digitList: ArrayList<Int>
	lateinit var digitListTemp: ArrayList<String>

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivitySingleDigitBinding.inflate(this.layoutInflater)
		setContentView(binding.root)
		init()
	}

	/**
	 * Re-runs the status checks on every resume, so the balance observer registered in init fires
	 * again after returning to the screen.
	 */
	override fun onResume() {
		super.onResume()
		viewModel.checkLoginStatus()
		viewModel.requiredUpdate()
		viewModel.maintenanceData()
	}

	/**
	 * Refunds the removed bid by parsing the plain number shown in tvAmount and adding the bid's
	 * points; for example, 450 shown with a 50-point bid removed becomes 500.
	 */
	override fun removePointItem(addPointModel: AddPointModel, index: Int) {
		val wallet = binding.tvAmount.text.toString()
		val pointValue = addPointModel.point.toInt()
		val walletValue = wallet.toInt()
		val walletAfterDeducted = walletValue + pointValue
		binding.tvAmount.text = walletAfterDeducted.toString()
		addPointList.removeAt(index)
		adapter.notifyDataSetChanged()
		if (addPointList.size == 0) {
			binding.btnProceed.visibility = View.GONE
		}
	}

	fun init() {
		dateUtils = DateUtils()
		prefUtils = PrefUtils(this)
		// The !! operators mean init needs cached status, settings and user data before the
		// activity opens; if any is missing, it throws NullPointerException.
		appStatusModel = prefUtils.appStatusModel?.data!!
		settingsData = prefUtils.settingsResponse?.data!!
		userModel = prefUtils.userModel!!
		gameId = intent.getStringExtra("gameId") ?: ""
		gameName = intent.getStringExtra("gameName") ?: ""
		gameType = intent.getStringExtra("gameType") ?: ""
		setToolbar()
		setData()
		getDigits()
		// Reload cached status and settings and show the wallet balance less the queued bids on each login status update
		viewModel.isLoggedIn().observe(this, Observer {
			appStatusModel = prefUtils.appStatusModel?.data!!
			settingsData = prefUtils.settingsResponse?.data!!
			val userAmount = "₹ ${appStatusModel.balance}"
			binding.tvAmount.text = userAmount
			binding.etPoints.setText("")
			// Subtracts the still-queued bids from the fresh balance so that they stay reserved;
			// for example, balance "1000" with bids of 100 and 50 shows 850, and a balance that is
			// not numeric counts as 0.
			binding.tvAmount.setText("${(appStatusModel.balance?.toIntOrNull() ?: 0) - addPointList.sumOf { it.point.toInt() }}")
		})
	}

	fun setData() {
		addPointList = ArrayList()
		digitList = ArrayList()
		digitListTemp = ArrayList()
		val date = dateUtils.getCurrentDateTimeString()
		binding.tvDate.text = date
		// Only an "open" game allows the Open session; for any other type, Open is disabled and
		// Close is forced.
		if (gameType == "open") {
			binding.rbSessionOpen.isEnabled = true
		} else {
			binding.rbSessionOpen.isEnabled = false
			binding.rbSessionClose.isChecked = true
		}
		binding.tvMarketTitle.text = gameName
		binding.rvList.layoutManager = LinearLayoutManager(this)
		// The adapter wraps addPointList itself, so later add, remove and clear calls only need a
		// notifyDataSetChanged.
		adapter = AddPointAdapter(addPointList, this)
		binding.rvList.adapter = adapter
		setPointValidation()
		clicks()
	}

	/**
	 * Caps the number of characters in the points field at the length of the maximum bid, for
	 * example 5 for 10000; this limits digits, not value, so validateData still checks the range.
	 */
	fun setPointValidation() {
		val maxAmount = settingsData.max_bidamount.toString()
		val trimmedMaxAmount = maxAmount.trim()
		val length = trimmedMaxAmount.length
		binding.etPoints.filters = arrayOf(InputFilter.LengthFilter(length))
	}

	fun setToolbar() {
		binding.tvToolbarTitle.text = getString(R.string.single_digit)
		binding.ivBack.setOnClickListener {
			finish()
		}
	}

	/**
	 * Cancels any earlier spinner animation before starting a new one, and stores the new animator
	 * so hideProgress can stop it.
	 */
	fun showProgress() {
		rotationAnimator?.cancel()
		binding.progressBar.visibility = View.VISIBLE
		val rotationAnimator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f)
		rotationAnimator.duration = 1000
		rotationAnimator.interpolator = LinearInterpolator()
		rotationAnimator.repeatCount = ObjectAnimator.INFINITE
		rotationAnimator.start()
		this.rotationAnimator = rotationAnimator
	}

	fun hideProgress() {
		rotationAnimator?.cancel()
		rotationAnimator = null
		binding.progressBar.visibility = View.GONE
	}

	fun clicks() {
		binding.btnAdd.setOnClickListener {
			validateData()
		}
		binding.btnProceed.setOnClickListener {
			dialogConfirmBid()
		}
	}

	/**
	 * Runs the checks in order: digit is in the fetched list, points not blank, wallet covers the
	 * points, points at most the maximum, then at least the minimum; the first failure picks the
	 * snackbar message. For example, with wallet 300 and points 400, it shows the recharge
	 * message. A parse exception ends in the empty catch with no message.
	 */
	fun validateData() {
		try {
			val selectedDigit = binding.etDigits.text.toString().trim()
			val pointAmount = binding.etPoints.text.toString().trim()
			val minAmount = settingsData.min_bidamount.toString()
			val maxAmount = settingsData.max_bidamount.toString()
			val message: String
			if (digitListTemp.contains(selectedDigit)) {
				if (pointAmount.isNotBlank()) {
					val wallet = binding.tvAmount.text.toString()
					if (wallet.toInt() >= pointAmount.toInt()) {
						if (maxAmount.toInt() >= pointAmount.toInt()) {
							if (minAmount.toInt() <= pointAmount.toInt()) {
								var session = "close"
								if (binding.rbSessionOpen.isChecked) {
									session = "open"
								}
								// An Open bid stores the digit as openPana with an empty
								// closePana, and a Close bid does the reverse.
								var openPana = ""
								if (binding.rbSessionOpen.isChecked) {
									openPana = selectedDigit
								}
								var closePana = selectedDigit
								if (binding.rbSessionOpen.isChecked) {
									closePana = ""
								}
								if (session == "open") {
									session = "Open"
								} else {
									session = "Close"
								}
								val addPointModel = AddPointModel(session, openPana, closePana, pointAmount)
								addPointList.add(addPointModel)
								adapter.notifyDataSetChanged()
								// Reserves the points right away by lowering the displayed wallet,
								// which the next validation reads as the available amount.
								var remainingAmount = wallet.toInt() - pointAmount.toInt()
								binding.tvAmount.text = "$remainingAmount"
								binding.etDigits.setText("")
								binding.etPoints.setText("")
								binding.btnProceed.visibility = View.VISIBLE
								return
							} else {
								message = getString(R.string.err_minimum_bid_value, minAmount)
							}
						} else {
							message = getString(R.string.err_maximum_bid_value, maxAmount)
						}
					} else {
						message = getString(R.string.err_recharge_wallet)
					}
				} else {
					message = getString(R.string.err_enter_valid_points)
				}
			} else {
				message = getString(R.string.err_enter_valid_digit)
			}
			MessageUtils.showSnackbar(binding.cons1, message)
		} catch (e: Exception) {
		}
	}

	/**
	 * Confirm dismisses the dialog before addData sends the bids; Cancel only dismisses it and
	 * keeps the queue.
	 */
	fun dialogConfirmBid() {
		val dialogBuilder = AlertDialog.Builder(this)
		val inflater = this.layoutInflater
		val dialogView = inflater.inflate(R.layout.dailog_confirm_bid, null)
		dialogBuilder.setView(dialogView)
		val gameName = dialogView.findViewById<AppCompatTextView>(R.id.tvGameName)
		val btnCancel = dialogView.findViewById<AppCompatButton>(R.id.btnCancel)
		val btnConfirm = dialogView.findViewById<AppCompatButton>(R.id.btnConfirm)
		var totalBidAmount = 0
		for (addPoints in addPointList) {
			totalBidAmount += addPoints.point.toInt()
		}
		val alertDialog = dialogBuilder.create()
		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
		gameName.text = this.gameName
		btnConfirm.setOnClickListener {
			alertDialog.dismiss()
			addData()
		}
		btnCancel.setOnClickListener {
			alertDialog.dismiss()
		}
		alertDialog.show()
	}

	/**
	 * Sends {"bids":[...]}, where each element copies one queued bid and adds the current gameId
	 * and the fixed gameType "single-digit".
	 */
	fun addData() {
		showProgress()
		val mainJson = JSONObject();
		val bidArray = JSONArray();
		for (addPoints in addPointList) {
			val addPointJson = JSONObject()
			addPointJson.put("openDigit", addPoints.openPana)
			addPointJson.put("closeDigit", addPoints.closePana)
			addPointJson.put("session", addPoints.session)
			addPointJson.put("amount", addPoints.point)
			addPointJson.put("game", gameId)
			addPointJson.put("gameType", "single-digit")
			bidArray.put(addPointJson)
		}
		mainJson.put("bids", bidArray)
		Log.d("JSON_SEND", mainJson.toString())
		val token = prefUtils.userModel?.token ?: ""
		val url = "user/main/bids"
		ApiClient.postJsonObjectRequest(token, url, mainJson.toString(), object : ApiCallback {
			override fun onSuccess(responseBody: String?) {
				runOnUiThread {
					hideProgress()
					if (!responseBody.isNullOrEmpty()) {
						val responseObj = JSONObject(responseBody)
						// On success it empties the queue and calls checkLoginStatus again, whose
						// observer redraws the balance; if the body is empty, the queue is kept
						// and only the spinner is hidden.
						if (responseObj.optBoolean("status")) {
							binding.etDigits.setText("")
							binding.etPoints.setText("")
							addPointList.clear()
							adapter.notifyDataSetChanged()
							binding.btnProceed.visibility = View.GONE
							MessageUtils.showToast(this@SingleDigitActivity, "Bid successfully")
							viewModel.checkLoginStatus()
						} else {
							MessageUtils.showToast(this@SingleDigitActivity, getString(R.string.oops))
						}
					}
				}
			}

			override fun onError(errorMessage: String?) {
				runOnUiThread {
					hideProgress()
					// Expects the error text to be a JSON object and shows its "message" field.
					val errorObj = JSONObject(errorMessage)
					MessageUtils.showToast(
						this@SingleDigitActivity,
						errorObj.optString("message")
					)
				}
			}
		})
	}

	/**
	 * The search key closes the suggestion dropdown; the listener returns true, so it consumes
	 * every editor action.
	 */
	fun setSearchbar() {
		binding.etDigits.imeOptions = EditorInfo.IME_ACTION_SEARCH
		binding.etDigits.setRawInputType(InputType.TYPE_CLASS_NUMBER)
		binding.etDigits.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				binding.etDigits.dismissDropDown()
			}
			true
		}
	}

	/**
	 * Fetches the allowed digits; each "data" element's int "digit" goes into both lists, which
	 * are cleared first so that a repeated response does not duplicate entries.
	 */
	fun getDigits() {
		showProgress()
		val token = prefUtils.userModel?.token ?: ""
		val url = "admin/single-digit"
		ApiClient.getRequest(token, url, object : ApiCallback {
			override fun onSuccess(responseBody: String?) {
				try {
					runOnUiThread {
						hideProgress()
						if (!responseBody.isNullOrEmpty()) {
							val obj = JSONObject(responseBody)
							if (obj.optBoolean("status")) {
								digitList.clear()
								digitListTemp.clear()
								val array = obj.getJSONArray("data")
								for (i in 0 until array.length()) {
									val digit = array.getJSONObject(i).getInt("digit")
									digitList.add(digit)
									digitListTemp.add("$digit")
								}
								val arrayData = digitList.map { it.toString() }.toTypedArray()
								val adapter = ArrayAdapter(
									this@SingleDigitActivity,
									R.layout.item_auto_text, arrayData
								)
								// Suggestions appear after one typed character.
								binding.etDigits.threshold = 1
								binding.etDigits.setAdapter(adapter)
								setSearchbar()
							} else {
								MessageUtils.showToast(
									this@SingleDigitActivity,
									getString(R.string.oops)
								)
							}
						}
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}

			// On failure only the spinner is hidden; the digit lists stay empty, so every digit
			// fails validateData.
			override fun onError(errorMessage: String?) {
				runOnUiThread {
					hideProgress()
				}
			}
		})
	}
}
