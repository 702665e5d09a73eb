/*
 * Builds the home screen by fetching several server resources and binding each to its own view:
 * user status, game list, results, banners, contact numbers, latest result and a scrolling notice.
 * Every fetch sends the cached user token to ApiClient.getRequest and moves to the main thread
 * before it parses the response and touches views. Game and result responses refill the two
 * fragment-owned lists given to HomeAdapter, then notify that adapter. onCreateView inflates the
 * binding and then calls init, which must set prefUtils and the adapter before any fetch runs.
 * Adapter clicks and MainActivity updates come back through the two listener interfaces.
 */
package com.elmedex.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.google.gson.Gson
import com.elmedex.R
import com.elmedex.databinding.FragmentHomeBinding
import com.elmedex.ui.activity.GameListActivity
import com.elmedex.ui.activity.MainActivity
import com.elmedex.ui.activity.NotificationActivity
import com.elmedex.ui.activity.SummaryActivity
import com.elmedex.ui.adapter.HomeAdapter
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.CommonUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.listener.DataUpdateListener
import com.elmedex.utility.listener.OnGameListItemClickListener
import com.elmedex.utility.model.AppStatusModel
import com.elmedex.utility.model.AppStatusResponse
import com.elmedex.utility.model.GameListModel
import com.elmedex.utility.model.GameResponse
import com.elmedex.utility.model.MainResultData
import com.elmedex.utility.model.MainResultResponse
import com.elmedex.utility.model.UserModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import unnamed.UserStatusViewModel

/**
 * Acts as HomeAdapter's click listener, so its item callbacks open other screens, and as
 * MainActivity's DataUpdateListener, so it can be asked to reload games and banners.
 */
class HomeFragment : Fragment(), OnGameListItemClickListener, DataUpdateListener {
    /**
     * Set only in onCreateView; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding

    /**
     * Scoped to this fragment; its isLoggedIn LiveData starts reloads, and the refresh gesture
     * calls its check methods.
     */
    val viewModel: UserStatusViewModel by viewModels()
    /**
     * Posted with the batting flag on success and with false on any user-details failure;
     * postValue allows either thread.
     */
    private val _isLoggedIn = MutableLiveData<Boolean>()
    lateinit var prefUtils: PrefUtils
    lateinit var commonUtils: CommonUtils
    /**
     * Seeded from the cached status in init, then replaced by each successful user-details
     * response.
     */
    private var appStatusModel: AppStatusModel? = null
    lateinit var adapter: HomeAdapter
    private var userModel: UserModel? = null
    /**
     * Stays null until getContactDetail succeeds, so the WhatsApp and call buttons show the oops
     * toast until then.
     */
    private var whatsappNumber: String? = null
    private var mobileNumber: String? = null
    /**
     * Filled and cleared only by fetch callbacks on the main thread; the adapter was built with
     * these lists and is notified after each refill.
     */
    private val gameList = arrayListOf<GameListModel>()
    private val mainResultData = arrayListOf<MainResultData>()
    /**
     * Rebuilt from scratch on every banner response.
     */
    private val bannerList = arrayListOf<SlideModel>()

    /**
     * Requests user details with the cached token, or an empty string when no user is cached. It
     * caches the whole response and shows or hides the buttons from its globel_batting flag. The
     * coroutine uses lifecycleScope, so it is cancelled and never runs once the fragment is
     * destroyed.
     */
    fun checkLoginStatus() {
        val token: String = prefUtils.getUserModel()?.token ?: ""
        ApiClient.getRequest(
            token,
            "user/user-details",
            object : ApiCallback {
                override fun onSuccess(response: String?) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        try {
                            // A null or empty body is ignored, so the buttons keep their current
                            // state.
                            if (!response.isNullOrEmpty()) {
                                val apiResponse = Gson().fromJson(response, AppStatusResponse::class.java)
                                prefUtils.saveAppStatusModel(apiResponse)
                                appStatusModel = apiResponse.data
                                // The == true comparison turns a missing data object or a null
                                // flag into false, which hides both buttons.
                                updateButtonsVisibility(apiResponse.data?.globel_batting == true)
                            }
                        } catch (e: Exception) {
                            Log.e("HomeFragment", "checkLoginStatus parse error: ${e.message}", e)
                            // A body that fails to parse is handled like a logged-out user.
                            _isLoggedIn.postValue(false)
                        }
                    }
                }
                override fun onError(error: String?) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        Log.e("HomeFragment", "checkLoginStatus API error: $error")
                        _isLoggedIn.postValue(false)
                    }
                }
            })
    }

    /**
     * Shows the Telegram and notification buttons when the flag is true and removes them from
     * layout (GONE) when it is false.
     */
    fun updateButtonsVisibility(isLoggedIn: Boolean) {
        // Skip updates while the view is detached
        val root: View? = binding.root
        // When the view is detached, neither the LiveData nor the buttons are updated.
        if (root != null && !root.isAttachedToWindow) {
            return
        }
        _isLoggedIn.postValue(isLoggedIn)
        binding.btnTelegram.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
        binding.btnNotification.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
        // Posting moves the relayout to after the visibility changes, so the parent re-measures
        // with the buttons added or removed.
        binding.parentLayout.post {
            binding.parentLayout.requestLayout()
            binding.root.requestLayout()
        }
    }
    /**
     * Replaces the slider images with the imageUrl of each object in the data array. For example,
     * two objects give two SlideModels with empty captions, and a missing data array gives an
     * empty slider.
     */
    fun getBanners() {
        val token: String = prefUtils.getUserModel()?.token ?: ""
        ApiClient.getRequest(token,"admin/all-slider", (object : ApiCallback {
            override fun onSuccess(response: String?) {
                try {
                    // When the fragment has no activity the callback is dropped with no message.
                    activity?.runOnUiThread {
                        if (!response.isNullOrEmpty()) {
                            val jsonObject = JSONObject(response)
                            // A false or missing status shows the oops toast and leaves the old
                            // banners in place.
                            if (jsonObject.optBoolean("status")) {
                                bannerList.clear()
                                val dataArray = jsonObject.optJSONArray("data") ?: JSONArray()

                                for (i in 0 until dataArray.length()) {
                                    // optString returns an empty string for a missing key, so that
                                    // entry still adds a slide with an empty URL.
                                    val url = dataArray.getJSONObject(i).optString("imageUrl")
                                    bannerList.add(SlideModel(url, ""))
                                }
                                binding.imageSlider.setImageList(bannerList, ScaleTypes.FIT)
                            } else{
                                MessageUtils.showToast(requireContext(), getString(R.string.oops))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Network errors are ignored, so the slider keeps its last images.
            override fun onError(error: String?) {

            }
        }))
    }

    /**
     * Stores the phone and WhatsApp numbers from the data object for the two contact buttons set
     * up in init. A missing data object sets both to empty strings, which those buttons treat as
     * unavailable.
     */
    fun getContactDetail() {
        val token: String = prefUtils.getUserModel()?.token ?: ""
        ApiClient.getRequest(token,"admin/contact", (object : ApiCallback {
            override fun onSuccess(response: String?) {
                try {
                    // Returns before posting to the UI thread, so an empty body changes nothing.
                    if (response.isNullOrEmpty()) return // safety check
                    activity?.runOnUiThread {
                        try {
                            val jsonObject = JSONObject(response)
                            if (jsonObject.optBoolean("status", false)) {
                                val dataObj = jsonObject.optJSONObject("data")
                                mobileNumber = dataObj?.optString("mobilenumber", "") ?: ""
                                whatsappNumber = dataObj?.optString("whatsappnumber", "") ?: ""
                            } else{
                                MessageUtils.showToast(requireContext(), getString(R.string.oops))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(error: String?) {

            }
        }))
    }

    /**
     * Turns the refresh spinner on before the request; both the success path and the error path
     * turn it off again.
     */
    fun getGameList() {
        binding.refreshLayout.isRefreshing = true
        val token: String = prefUtils.getUserModel()?.token ?: ""
        ApiClient.getRequest(token,"admin/main-games", (object : ApiCallback {
            override fun onSuccess(response: String?) {
                try {
                    activity?.runOnUiThread {
                        binding.refreshLayout.isRefreshing = false
                        if (!response.isNullOrEmpty()) {
                            // When isStatus is false the oops toast is shown and the previous
                            // games stay listed.
                            val list = Gson().fromJson(response, GameResponse::class.java)
                            if (list.isStatus) {
                                gameList.clear()
                                gameList.addAll(list.data)
                                adapter.notifyDataSetChanged()
                            } else{
                                MessageUtils.showToast(requireContext(), getString(R.string.oops))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(error: String?) {
                activity?.runOnUiThread { binding.refreshLayout.isRefreshing = false }
            }
        }))
    }

    /**
     * Follows the same pattern as getGameList but refills mainResultData, which the same adapter
     * holds, so one notify call redraws both lists.
     */
    fun getGameResult() {
        val token: String = prefUtils.getUserModel()?.token ?: ""
        ApiClient.getRequest(token,"admin/all-result", (object : ApiCallback {
            override fun onSuccess(response: String?) {
                try {
                    activity?.runOnUiThread {
                        if (!response.isNullOrEmpty()) {
                            val list = Gson().fromJson(response, MainResultResponse::class.java)
                            if (list.isStatus) {
                                mainResultData.clear()
                                mainResultData.addAll(list.data)
                                adapter.notifyDataSetChanged()
                            } else{
                                MessageUtils.showToast(requireContext(), getString(R.string.oops))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(error: String?) {

            }
        }))
    }

    /**
     * Reads gameName, panna and digit from the top level of the response. For example, "A", "123"
     * and "6" show as "A: 123-6", and missing keys give ": -".
     */
    fun getLatestResult() {
        val token: String = prefUtils.getUserModel()?.token ?: ""
        ApiClient.getRequest(token,"admin/latest-result", (object : ApiCallback {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: String?) {
                try {
                    activity?.runOnUiThread {
                        if (!response.isNullOrEmpty()) {
                            val jsonObject = JSONObject(response)
                            val gameName = jsonObject.optString("gameName")
                            val panna = jsonObject.optString("panna")
                            val digit = jsonObject.optString("digit")
                            binding.tvResultValue.text = "$gameName: $panna-$digit"
                        } else{
                            // Only an empty body reaches this toast; a JSON body without these
                            // keys is still displayed.
                            MessageUtils.showToast(requireContext(), getString(R.string.oops))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(error: String?) {

            }
        }))
    }

    /**
     * Shows the top-level message field as the notice; a missing field shows an empty string.
     */
    fun getNotices() {
        val token: String = prefUtils.getUserModel()?.token ?: ""
        ApiClient.getRequest(token,"admin/notices", (object : ApiCallback {
            override fun onSuccess(response: String?) {
                try {
                    activity?.runOnUiThread {
                        if (!response.isNullOrEmpty()) {
                            val jsonObject = JSONObject(response)
                            val notice = jsonObject.optString("message")
                            // Selection is set with the text because a TextView needs to be
                            // selected for marquee scrolling.
                            binding.tvScrollingNotice.isSelected = true
                            binding.tvScrollingNotice.text = notice
                        } else{
                            MessageUtils.showToast(requireContext(), getString(R.string.oops))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(error: String?) {

            }
        }))
    }

    /**
     * Order matters here: prefUtils must exist before any fetch reads the token, and the adapter
     * must exist before any callback calls notifyDataSetChanged.
     */
    fun init() {
        prefUtils = PrefUtils(requireContext())
        commonUtils = CommonUtils()
        appStatusModel = prefUtils.getAppStatusModel()?.data
        userModel = prefUtils.getUserModel()
        // Log missing cached status or user data
        if (appStatusModel == null || userModel == null) {
            Log.e("HomeFragment", "AppStatusModel or UserModel is null, skipping init that depends on them")
        }
        // The adapter receives both lists, this fragment as its click listener, and clMain.
        adapter = HomeAdapter(mainResultData, gameList, this, requireContext(), binding.clMain)
        binding.rvGameList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGameList.adapter = adapter
        binding.llWhatsapp.setOnClickListener {
            if (!whatsappNumber.isNullOrEmpty()) {
                // The !! is needed because a mutable property cannot be smart-cast; the check
                // above ran on the same main thread just before.
                commonUtils.openWhatsApp(requireContext(), whatsappNumber!!)
            } else {
                MessageUtils.showToast(requireContext(), getString(R.string.oops))
            }
        }
        binding.llCall.setOnClickListener {
            if (!mobileNumber.isNullOrEmpty()) {
                commonUtils.openPhonesApp(requireContext(), mobileNumber!!)
            } else {
                MessageUtils.showToast(requireContext(), getString(R.string.oops))
            }
        }
        binding.btnTelegram.setOnClickListener {
            commonUtils.openTelegram(requireContext())
        }
        binding.btnNotification.setOnClickListener {
            startActivity(Intent(requireContext(), NotificationActivity::class.java))
        }

        // Observe login status
        viewModel.isLoggedIn().observe(viewLifecycleOwner) {
                if (activity is MainActivity)
                    (activity as MainActivity).init()
                checkLoginStatus()
                getGameList()
                getBanners()
        }

        binding.refreshLayout.setOnRefreshListener {
            // With no connection only the toast is shown and nothing is fetched.
            if (commonUtils.isNetworkConnected(requireContext())) {
                viewModel.checkLoginStatus()
                viewModel.requiredUpdate()
                viewModel.maintenanceData()
                getGameResult()
                getGameList()
                if (activity is MainActivity) {
                    (activity as MainActivity).init()
                }
            } else {
                MessageUtils.showToast(requireContext(), getString(R.string.check_internet))
            }
            // This runs after getGameList has turned the spinner on, so the spinner hides at once
            // and does not wait for the response.
            binding.refreshLayout.isRefreshing = false
        }

        // All seven requests start together and may finish in any order; only games and results
        // share a view, the adapter.
        checkLoginStatus()
        getGameResult()
        getGameList()
        getBanners()
        getContactDetail()
        getLatestResult()
        getNotices()
    }

    /**
     * Opens the game list screen with the three values under extras named like the parameters.
     */
    override fun itemclick(gameId: String, gameName: String, gameType: String) {
        startActivity(Intent(requireContext(), GameListActivity::class.java).apply {
            putExtra("gameId", gameId)
            putExtra("gameName", gameName)
            putExtra("gameType", gameType)
        })
    }

    /**
     * The game name is sent under the "ids" key.
     */
    override fun itemclickChart(gameName: String) {
        startActivity(Intent(requireContext(), SummaryActivity::class.java).apply {
            putExtra("ids", gameName)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        (activity as? MainActivity)?.setUpdateListener(this)
        binding.tvScrollingNotice.isSelected = true
        // init runs after the binding is inflated, because it attaches listeners and the adapter
        // to binding views.
        init()
        return binding.root
    }

    /**
     * The data argument is not read; every update reloads only games and banners.
     */
    override fun onDataUpdate(data: String) {
        getGameList()
        getBanners()
    }
}
