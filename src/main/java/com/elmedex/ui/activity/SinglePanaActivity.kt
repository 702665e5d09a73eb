/*
 * Lets the user build a list of single-panna bids for one game and session, then submit them
 * together in one request. init reads the cached user, app status and settings from PrefUtils plus
 * the intent extras, setData wires the list and buttons, and getDigits loads the allowed digits
 * from the server, which feed both the autocomplete and the whitelist used by validateData. The
 * balance shown in tvAmount is shared state: validateData subtracts each accepted bid,
 * removePointItem adds it back, and the login-status observer recomputes it from the stored
 * balance minus the pending list. addData posts every pending bid and clears the list when the
 * server reports success.
 */
package com.elmedex.ui.activity

import android.annotation.SuppressLint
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
import com.elmedex.databinding.ActivitySinglePanaBinding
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
 * Implements OnPointItemClickListener so the adapter can call removePointItem when a row's remove
 * action is used.
 */
class SinglePanaActivity : BaseActivity(), OnPointItemClickListener {
        lateinit var userModel: UserModel
        lateinit var dateUtils: DateUtils
        lateinit var prefUtils: PrefUtils
        lateinit var appStatusModel: AppStatusModel
        lateinit var adapter: AddPointAdapter
        lateinit var addPointList: ArrayList<AddPointModel>
        lateinit var binding: ActivitySinglePanaBinding
        lateinit var settingsData: SettingsData
        /**
         * Filled by getDigits with the integers from the server's "digit" fields, in response
         * order; used for the dropdown entries.
         */
        lateinit var digitList: ArrayList<Int>
        /**
         * The same digits as strings, so validateData can match the trimmed input directly; a
         * server digit 128 matches the input "128" only in exactly that form.
         */
        lateinit var digitListTemp: ArrayList<String>
        val viewModel: UserStatusViewModel by viewModels()

    /**
     * These three stay empty when the matching intent extra is missing, so an empty gameType takes
     * the close-only branch in setData.
     */
    var gameId: String="";
    var gameName: String="";
    var gameType: String="";
    /**
     * Kept so a repeated showProgress can cancel the previous spin and hideProgress can stop it.
     */
    var rotationAnimator: ObjectAnimator? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding = ActivitySinglePanaBinding.inflate(layoutInflater)
            setContentView(binding.root)
            init();
        }

    /**
     * Each resume asks the view model to refresh login, update and maintenance state; the login
     * result is observed in init.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkLoginStatus()
        viewModel.requiredUpdate();
        viewModel.maintenanceData();
    }

    fun init(){
        // Load stored user data and game extras, then set up the UI
        dateUtils = DateUtils();
        prefUtils=PrefUtils(this);
        // The double-bang calls throw if the status, settings or user model are not stored yet, so
        // they must be saved before this screen opens.
        appStatusModel = prefUtils.getAppStatusModel()!!.data!!;
        settingsData = prefUtils.getSettingsResponse()!!.data!!;
        userModel= prefUtils.getUserModel()!!;


        gameId = intent.getStringExtra("gameId") ?: "";
        gameName = intent.getStringExtra("gameName") ?: "";
        gameType = intent.getStringExtra("gameType") ?: "";
        setToolbar()
        setData();
        // getDigits runs after setData because setData creates the digit lists that the request
        // callback clears and fills.
        getDigits();

            // Registered after setData has created addPointList. On each login-status change it
            // rereads the stored balance and shows it minus the pending bids, e.g. balance 500
            // with pending bids of 100 and 50 shows 350; a non-numeric balance counts as 0.
            viewModel.isLoggedIn().observe(this) { isLoggedIn ->
                appStatusModel = prefUtils.getAppStatusModel()!!.data!!;
            binding.etPoints.setText("");
            binding.tvAmount.setText("\u20B9 "+appStatusModel.balance);
            binding.tvAmount.text="${(appStatusModel.balance?.toIntOrNull() ?: 0) - addPointList.sumOf { it.point.toInt() }}";

        }

    }
    fun setData(){
        addPointList = ArrayList()
        digitList=ArrayList();
        digitListTemp=ArrayList();
        binding.tvDate.text = dateUtils.getCurrentDateTimeString();
        // Only the game type "open" leaves the open session selectable; any other value disables
        // it and forces the close session.
        if(gameType == "open"){
            binding.rbSessionOpen.isEnabled = true;
        }else{
            binding.rbSessionOpen.isEnabled = false;
            binding.rbSessionClose.isChecked=true;
        }

        binding.tvMarketTitle.text=gameName;
        binding.rvList.layoutManager = LinearLayoutManager(this)
        // The adapter holds the same list object, so every add, remove or clear here followed by
        // notifyDataSetChanged redraws its rows.
        adapter = AddPointAdapter(addPointList,this )
        binding.rvList.adapter = adapter;

        setPointValidation();
        clicks()
    }
    fun clicks(){
        binding.btnAdd.setOnClickListener{
            validateData();
        }
            binding.btnProceed.setOnClickListener{
                dialogConfirmBid();
            }
    }

    @SuppressLint("SetTextI18n")
    fun dialogConfirmBid(){
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.dailog_confirm_bid,null);
        builder.setView(view)
        val tvGameName: AppCompatTextView= view.findViewById(R.id.tvGameName);
        val tvCancel: AppCompatButton = view.findViewById(R.id.btnCancel);
        val btnConfirm: AppCompatButton = view.findViewById(R.id.btnConfirm);
        var totalAmount: Int=0;
        for(model in addPointList){
            totalAmount+= Integer.parseInt(model.point)
        }

        val dialog = builder.create()
        // Must be requested before show, which happens at the end of this method.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE));
        tvGameName.text = gameName;

        btnConfirm.setOnClickListener {
            dialog.dismiss();
            addData();
        }

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show();

    }
        /**
         * Runs the checks in order and shows a snackbar for the first that fails; only when all
         * pass is a bid added. Example: shown balance 1000, min 10, max 5000, points 20 gives a
         * new bid and a balance of 980. A non-numeric value in tvAmount or the points field throws
         * in toInt, the catch takes it, and nothing is added.
         */
        fun validateData() {
            try {
                val digit: String = binding.etDigits.text.toString().trim()
                val point: String = binding.etPoints.text.toString().trim()
                val minBidAmount = settingsData.min_bidamount.toString();
                val maxBidAmount = settingsData.max_bidamount.toString();
                // The remaining balance is read back from the label, so it must hold a plain
                // integer, which is what the places that set it write.
                val remainBal = binding.tvAmount.text.toString();
                val session = if(binding.rbSessionOpen.isChecked){"open"}else{"close"}
                // The digit goes into openDigit or closeDigit by session, with the other left
                // empty.
                val openDigit = if(binding.rbSessionOpen.isChecked){digit}else{""};
                val closeDigit = if(binding.rbSessionOpen.isChecked){""}else{digit};
                // The capitalised label is stored in the model and later sent as the "session"
                // value.
                val session1 =if(session=="open"){"Open"}else{"Close"};

                    when {
                        !digitListTemp.contains(digit) -> {
                            MessageUtils.showSnackbar(
                                binding.cons1,
                                getString(R.string.err_enter_valid_digit)
                            )
                        }
                        point.isBlank() -> {
                            MessageUtils.showSnackbar(
                                binding.cons1,
                                getString(R.string.err_enter_valid_points)
                            )
                        }
                        // Compared against the shown balance, which already excludes earlier
                        // pending bids, so the list as a whole cannot exceed the balance.
                        remainBal.toInt() < point.toInt() -> {
                            MessageUtils.showSnackbar(
                                binding.cons1,
                                getString(R.string.err_recharge_wallet)
                            )
                        }
                        maxBidAmount.toInt() < point.toInt() -> {
                            MessageUtils.showSnackbar(
                                binding.cons1,
                                getString(R.string.err_maximum_bid_value,maxBidAmount)
                            )
                        }
                        minBidAmount.toInt() > point.toInt() -> {
                            MessageUtils.showSnackbar(
                                binding.cons1,
                                getString(R.string.err_minimum_bid_value,minBidAmount)
                            )
                        }
                        else -> {

                            // Constructor arguments are positional: session, open digit, close
                            // digit, points; addData reads them back as session, openPana,
                            // closePana and point.
                            val model = AddPointModel(session1,openDigit,closeDigit,point);
                            addPointList.add(model)
                            adapter.notifyDataSetChanged();


                            val bal = remainBal.toInt() - point.toInt();
                            binding.tvAmount.setText(""+bal);
                            binding.etDigits.setText("");
                            binding.etPoints.setText("");
                            // Proceed becomes visible once at least one bid is pending;
                            // removePointItem and a successful submit hide it again.
                            binding.btnProceed.visibility = View.VISIBLE;
                            return;
                        }
                    }

            } catch (e: Exception) {
            }
        }

        /**
         * Sends one JSON object whose "bids" array has one entry per pending bid, each tagged with
         * this game's id and the fixed gameType "single-panna".
         */
        fun addData() {
        showProgress();
            val gameRequest= JSONObject();
            val bidsArray = JSONArray()
        for (bid in addPointList) {
            val singleBidObject = JSONObject()
             singleBidObject.put("openDigit", bid.openPana)
            singleBidObject.put("closeDigit", bid.closePana)
            singleBidObject.put("session", bid.session)
            singleBidObject.put("amount", bid.point)
            singleBidObject.put("game", gameId)
            singleBidObject.put("gameType", "single-panna")
            bidsArray.put(singleBidObject);
        }

            gameRequest.put("bids", bidsArray)

            Log.d("JSON_SEND", gameRequest.toString())

            // The token comes from the stored user model and falls back to an empty string when
            // absent.
            ApiClient.postJsonObjectRequest(
                prefUtils.getUserModel()?.token.orEmpty(),
                "user/main/bids",
                gameRequest.toString(),
                object : ApiCallback {
                    override fun onSuccess(response: String?) {
                        runOnUiThread {
                            hideProgress();
                            if (!response.isNullOrEmpty()) {
                                val json = JSONObject(response)
                                // On success the pending list is dropped without restoring the
                                // shown balance; checkLoginStatus fires the observer in init,
                                // which reloads the stored balance and recomputes the label.
                                if (json.optBoolean("status")) {
                                    binding.etDigits.setText("")
                                    binding.etPoints.setText("")
                                    addPointList.clear();
                                    adapter.notifyDataSetChanged()
                                    binding.btnProceed.visibility = View.GONE;
                                    MessageUtils.showToast(
                                        this@SinglePanaActivity,
                                        "Bid successfully"
                                    )
                                    viewModel.checkLoginStatus()
                                } else {
                                    MessageUtils.showToast(
                                        this@SinglePanaActivity,
                                        getString(R.string.oops)
                                    )
                                  }
                            }
                        }
                    }

                    override fun onError(error: String?) {
                        runOnUiThread {
                            hideProgress();
                            // The error text is parsed as JSON and its "message" field shown in a
                            // toast.
                            MessageUtils.showToast(this@SinglePanaActivity, JSONObject(error).optString("message"))
                        }
                    }
                })
    }

        /**
         * Fetches the allowed digits with the stored token; the callback switches to the UI thread
         * before touching views or the lists.
         */
        fun getDigits() {
        showProgress();
            ApiClient.getRequest(
                prefUtils.getUserModel()?.token.orEmpty(),
                "admin/single-panna",
                object : ApiCallback {
                    override fun onSuccess(response: String?) {
                        try {
                        runOnUiThread {
                            hideProgress();
                            if (!response.isNullOrEmpty()) {
                                val json = JSONObject(response)
                                val status = json.optBoolean("status")
                                if (status) {
                                    // Both lists are cleared first so a repeated fetch does not
                                    // duplicate entries.
                                    digitList.clear()
                                    digitListTemp.clear()
                                    val data = json.getJSONArray("data")
                                    for (i in 0 until data.length()) {
                                        val jsonObject = data.getJSONObject(i)
                                        val digit = jsonObject.getInt("digit")
                                        digitList.add(digit)
                                        digitListTemp.add(digit.toString())
                                    }

                                    val gameAdapter = ArrayAdapter(
                                        this@SinglePanaActivity,
                                        R.layout.item_auto_text,
                                        digitList.map { it.toString() }.toTypedArray()
                                    )
                                    // A threshold of 1 shows suggestions as soon as one character
                                    // is typed.
                                    binding.etDigits.threshold = 1;
                                    binding.etDigits.setAdapter(gameAdapter)
                                    // Set after the adapter is attached, so the search action can
                                    // close the dropdown that now exists.
                                    setSearchbar()
                                  } else {
                                    // Show error message when the request reports failure
                                    MessageUtils.showToast(
                                        this@SinglePanaActivity,
                                        getString(R.string.oops)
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
                            hideProgress();
                        }
                    }
                })

    }

        /**
         * Reverses the deduction made in validateData, e.g. shown 980 and removing a 20-point bid
         * gives 1000; i is the row position from the adapter and must index addPointList.
         */
        override fun removePointItem(addPointModel: AddPointModel, i: Int) {

                val remainBal = binding.tvAmount.text.toString();
                val pointAmount = addPointModel.point!!.toInt();
                val updatedBalance = remainBal.toInt() + pointAmount;
                binding.tvAmount.setText(""+updatedBalance);
                addPointList.removeAt(i);
                adapter.notifyDataSetChanged();
                // With no bids left there is nothing to submit, so Proceed is hidden.
                if(addPointList.size==0){
                    binding.btnProceed.visibility = View.GONE;
                }
        }

        fun setSearchbar(){
            // The search action only closes the suggestion dropdown; the listener returns true, so
            // it consumes every editor action.
            binding.etDigits.imeOptions = EditorInfo.IME_ACTION_SEARCH;
            // Asks for a numeric keyboard while keeping the field's display behaviour as set in
            // the layout.
            binding.etDigits.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            binding.etDigits.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.etDigits.dismissDropDown();
                }
                true }

        }


        /**
         * Caps the points field at the number of characters in the maximum bid, e.g. max 5000
         * allows 4 characters; values such as 9999 are still stopped by the max check in
         * validateData.
         */
        fun setPointValidation(){
            val maxPoints = settingsData.max_bidamount.toString().trim()
            val pointsLength = maxPoints.length
            val pointsFilter = InputFilter.LengthFilter(pointsLength)
            binding.etPoints.filters = arrayOf<InputFilter>(pointsFilter)

        }

        /**
         * The back icon simply finishes the activity, so any pending bids are discarded.
         */
        fun setToolbar() {
            binding.tvToolbarTitle.text = "Single Panna"
            binding.ivBack.setOnClickListener {
                finish()
            }
        }

    // Show progress indicator with rotation
    fun showProgress() {
        // Cancelling first keeps overlapping calls, such as two requests in flight, from stacking
        // animators.
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE

        // Create and start the rotation animator
        val animator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f)
        animator.duration = 1000 // 1 second per rotation
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()

        // Store the animator to cancel it later
        rotationAnimator = animator
    }

    // Hide progress indicator and stop animation
    fun hideProgress() {
        // Stop the rotation animation
        rotationAnimator?.cancel()
        // Cleared so a later showProgress or hideProgress does not act on a finished animator.
        rotationAnimator = null

        binding.progressBar.visibility = View.GONE
    }
}
