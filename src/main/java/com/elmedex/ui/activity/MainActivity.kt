/*
 * Hosts the signed-in home screen: it fills a navigation drawer and a top header from the app
 * status and settings stored in PrefUtils, and sends drawer entries and bottom-bar items to other
 * activities. Each onResume asks UserStatusViewModel to recheck login, update and maintenance
 * status. The isLoggedIn LiveData then either reloads the stored status and redraws the drawer or
 * forces a logout dialog. The user's own logout and the block dialog both end in clearData, which
 * wipes preferences and restarts at LoginActivity in a fresh task. Two GET requests through
 * ApiClient fetch the contact numbers used for WhatsApp and the link used by the rate entry.
 */
package com.elmedex.ui.activity

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.elmedex.R
import com.elmedex.databinding.ActivityMainBinding
import com.elmedex.databinding.NavHeaderMainBinding
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.CommonUtils
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.listener.DataUpdateListener
import com.elmedex.utility.model.AppStatusModel
import com.elmedex.utility.model.AppStatusResponse
import com.elmedex.utility.model.SettingsData
import org.json.JSONObject
import unnamed.UserStatusViewModel

class MainActivity : BaseActivity() {
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    /**
     * Bound in setData from the drawer header rather than from the main binding, so init must call
     * setData before it touches the edit button below.
     */
    lateinit var headerBinding: NavHeaderMainBinding
    private lateinit var prefUtils: PrefUtils
    lateinit var commonUtils: CommonUtils
    var mobileNumber: String? = null
    /**
     * Assigned only when getContactDetail gets a status true reply; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var whatsappNumber: String
    /**
     * These three are read from PrefUtils in init with !!, so a missing stored app status or
     * settings response throws before the screen becomes usable.
     */
    private lateinit var userModel: AppStatusResponse
    private lateinit var appStatusModel: AppStatusModel
    private lateinit var settingsData: SettingsData
    /**
     * Set through setUpdateListener; setDrawerData notifies it after every redraw and does nothing
     * while it is null.
     */
    var dataUpdateListener: DataUpdateListener? = null

    private val viewModel: UserStatusViewModel by viewModels()
    /**
     * Assigned near the end of init. The isLoggedIn observer delivers only once the activity is
     * started, which comes after onCreate has finished init, so setDrawerData finds it set.
     */
    lateinit var rlBottomNavi: RelativeLayout
    /**
     * Replaced by getAppLink on each onResume; a failed request or a status other than true leaves
     * the previous value in place.
     */
    var applink = ""

    /**
     * Back never leaves directly: it opens the exit confirmation, and only its Yes button finishes
     * the activity.
     */
    override fun onBackPressed() {
        customExitDialog()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.parseColor("#218294")
        // The binding must become the content view before init, because init and setData look up
        // views through it and through findViewById.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }


    /**
     * Runs after onCreate on first start too, so init's own onUiUpdate call is followed by a
     * second round of the same checks here.
     */
    override fun onResume() {
        super.onResume()
        onUiUpdate()
        getAppLink()


    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Only isLoggedIn is observed in this class; the update and maintenance calls have no observer
     * here.
     */
    override fun onUiUpdate() {
        viewModel.checkLoginStatus()
        viewModel.requiredUpdate()
        viewModel.maintenanceData()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun init() {


        // One request at a time: a denial reaches the launcher callback, which then opens the
        // notification settings page.
        askNotificationPermission()
        onUiUpdate()
        // onUiUpdate above only talks to the view model, so it can run before prefUtils exists;
        // everything from here on needs the loaded preferences.
        prefUtils = PrefUtils(this)
        commonUtils = CommonUtils()
        userModel = prefUtils.appStatusModel!!
        appStatusModel = prefUtils.appStatusModel?.data!!
        settingsData = prefUtils.getSettingsResponse()?.data!!

        // Must come before the listeners below, since it is what binds headerBinding.
        setData()

        // observer view model
        viewModel.isLoggedIn().observe(this) { isRefresh: Boolean ->
            if (isRefresh) {
                // True refreshes the drawer from the status just stored; false forces the
                // non-cancelable logout dialog, worded by whether the device is online at that moment.
                appStatusModel = prefUtils.appStatusModel?.data!!
                setDrawerData()
            } else {
                if (commonUtils.isNetworkConnected(this)) {
                    showLogoutAlert(true, getString(R.string.authentication_failed))
                } else {
                    showLogoutAlert(true, getString(R.string.check_internet))
                }
            }
        }


        headerBinding.btnEdit.setOnClickListener { v: View? ->
            startActivity(Intent(this, ProfileActivity::class.java))
        }


        val navView = binding.navView

        // Each branch either builds an intent for the shared launch below, or acts at once and
        // leaves intent null, as share and logout do; an unknown id also leaves it null. Every
        // selection closes the drawer and returns true, which marks the item as selected.
        navView.setNavigationItemSelectedListener { item: MenuItem ->
            val id = item.itemId
            val intent: Intent?
            if (id == R.id.navDash) {
                intent = Intent(this, MainActivity::class.java)

            } else if (id == R.id.navProfile) {
                intent = Intent(this, ProfileActivity::class.java)


            } else if (id == R.id.navWallet) {
                intent = Intent(this, WalletActivity::class.java)


            } else if (id == R.id.navAddWithdrawalsMethod) {
                intent = Intent(this, WithdrawalMethodActivity::class.java)


            } else if (id == R.id.navAddFund) {
                intent = Intent(this, AddFundActivity::class.java)


            } else if (id == R.id.navWithdrawals) {
                intent = Intent(this, WithdrawalPointActivity::class.java)


            } else if (id == R.id.navBidHistory) {
                intent = Intent(this, BidHistoryActivity::class.java)


            } else if (id == R.id.navWinHistory) {
                intent = Intent(this, WinHistoryActivity::class.java)


            } else if (id == R.id.navHowToPly) {
                intent = Intent(this, HowToPlayActivity::class.java)


            } else if (id == R.id.navChangePassword) {
                intent = Intent(this, ChangePasswordActivity::class.java)
                // This is the only drawer entry that passes an extra with its intent.
                intent.putExtra("action", "forget_pass")

            } else if (id == R.id.navChart) {
                intent = Intent(this, GameChartActivity::class.java)

            } else if (id == R.id.navRate) {
                intent = Intent(this, GameRateActivity::class.java)

            } else if (id == R.id.navContactUs) {
                intent = Intent(this, ContactUsActivity::class.java)


            } else if (id == R.id.nav_share) {
                // A null referral code shares an empty text.
                shareApp(prefUtils.appStatusModel?.data?.referralCode.orEmpty())
                intent = null


            } else if (id == R.id.nav_logout) {
                showLogoutAlert(false, getString(R.string.logout_alert))
                intent = null


            } else if (id == R.id.navPrivacyPolicy) {
                // The URL comes from the settings response loaded from preferences in init, not
                // from a request made here.
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(settingsData.term_condition))


            }else if (id == R.id.nav_rate) {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(applink))


            }else {
                intent = null
            }
            if (intent != null) {
                // A link that no app can open, such as the app link before it has loaded, shows oops.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    MessageUtils.showToast(this, getString(R.string.oops))
                }
            }
            binding.drawerLayout.closeDrawers()
            true
        }

        // Bids, fund and passbook open the same activities as the bid history, add fund and wallet
        // drawer entries; chat goes through a network request first.
        val item_bids = findViewById<LinearLayout>(R.id.item_bids)
        val item_fund = findViewById<LinearLayout>(R.id.item_fund)
        val item_passbook = findViewById<LinearLayout>(R.id.item_passbook)
        val item_chat = findViewById<LinearLayout>(R.id.item_chat)
        val fab = findViewById<FloatingActionButton>(R.id.fab_home)
        rlBottomNavi = findViewById(R.id.rlBottomNavi)
        fab.setOnClickListener {

        }
        item_bids.setOnClickListener {
            startActivity(Intent(this, BidHistoryActivity::class.java))
        }
        item_fund.setOnClickListener {
            startActivity(Intent(this, AddFundActivity::class.java))
        }
        item_passbook.setOnClickListener {
            startActivity(Intent(this, WalletActivity::class.java))
        }
        // WhatsApp opens only after the contact request returns a status of true, so nothing
        // visible happens until the server replies.
        item_chat.setOnClickListener {
            getContactDetail()
        }

    }


    /**
     * Runs once, from init. Name and phone come from userModel.data and the balance from
     * appStatusModel, both read from preferences in init. setDrawerData later rewrites the balance
     * only when globel_batting is true.
     */
    private fun setData() {
        // The drawer's first header view is the layout that holds the edit button, name and mobile
        // fields.
        headerBinding = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0))
        headerBinding.tvUserName.text = userModel.data!!.name
        headerBinding.tvUserMobile.text = userModel.data!!.phone
        binding.appBarMain.headerView.ivHamburger.setOnClickListener {
            binding.drawerLayout.openDrawer(
                GravityCompat.START
            )
        }
        binding.appBarMain.headerView.tvDeposit.setOnClickListener {
            startActivity(Intent(this, AddFundActivity::class.java))
        }
        binding.appBarMain.headerView.llWallet.setOnClickListener {
            startActivity(Intent(this, WalletActivity::class.java))
        }
        binding.appBarMain.headerView.tvAmount.text = appStatusModel.balance
    }

    /**
     * Called only when isLoggedIn emits true. A blocked user gets only the block dialog and the
     * menu is left as it was. Otherwise globel_batting picks between showing or hiding ten of the
     * listed items, together with the wallet, the deposit button and the bottom bar. Contact us is
     * hidden in both cases.
     */
    private fun setDrawerData() {
        val menu = binding.navView.menu
        val walletItem = menu.findItem(R.id.navWallet)
        val bidHistoryItem = menu.findItem(R.id.navBidHistory)
        val winHistoryItem = menu.findItem(R.id.navWinHistory)
        val chartItem = menu.findItem(R.id.navChart)
        val rateItem = menu.findItem(R.id.navRate)
        val howToPlayItem = menu.findItem(R.id.navHowToPly)
        val contactUsItem = menu.findItem(R.id.navContactUs)
        val addWithdrawalsMethodItem = menu.findItem(R.id.navAddWithdrawalsMethod)
        val changePasswordItem = menu.findItem(R.id.navChangePassword)
        val share = menu.findItem(R.id.nav_share)
        val rate = menu.findItem(R.id.nav_rate)
        // Compared with true, so a null flag counts as not blocked.
        if (appStatusModel.isBlocked == true) {
            Log.e("isBlocked:- ", appStatusModel.isBlocked.toString())
            showBlockUserAlert()
        } else {
            // A null globel_batting takes the hiding branch, the same as false: all eleven
            // looked-up items, the wallet, deposit and bottom bar are hidden.
            if (appStatusModel.globel_batting == true) {
                binding.appBarMain.headerView.tvAmount.text = appStatusModel.balance
                binding.appBarMain.headerView.textView.isSelected = true
                binding.appBarMain.headerView.llWallet.visibility =
                    View.VISIBLE
                binding.appBarMain.headerView.tvDeposit.visibility = View.VISIBLE
                contactUsItem.isVisible = false
                walletItem.isVisible = true
                bidHistoryItem.isVisible = true
                winHistoryItem.isVisible = true
                chartItem.isVisible = true
                rateItem.isVisible = true
                howToPlayItem.isVisible = true
                addWithdrawalsMethodItem.isVisible = true
                share.isVisible = true
                changePasswordItem.isVisible = true
                rate.isVisible = true
                rlBottomNavi.visibility = View.VISIBLE
            } else {
                contactUsItem.isVisible = false
                walletItem.isVisible = false
                bidHistoryItem.isVisible = false
                winHistoryItem.isVisible = false
                chartItem.isVisible = false
                rateItem.isVisible = false
                howToPlayItem.isVisible = false
                addWithdrawalsMethodItem.isVisible = false
                changePasswordItem.isVisible = false
                share.isVisible = false
                rate.isVisible = false
                binding.appBarMain.headerView.llWallet.visibility =
                    View.GONE
                binding.appBarMain.headerView.tvDeposit.visibility = View.GONE
                rlBottomNavi.visibility = View.GONE
            }
        }
        // Reached for blocked users as well, right after their dialog is shown.
        dataUpdateListener?.onDataUpdate("Updated data from Activity")
    }

    /**
     * isAuth true is the forced case from the observer: the negative button is hidden, the
     * positive reads OK and the dialog cannot be cancelled. isAuth false is the drawer's logout,
     * where the negative button stays and only dismisses.
     */
    private fun showLogoutAlert(isAuth: Boolean, message: String) {
        val dialog = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.custom_dialog, null)
        dialog.setView(view)
        val alertDialog = dialog.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val tvMsg = view.findViewById<AppCompatTextView>(R.id.tvMsg)
        val btnPositive = view.findViewById<AppCompatButton>(R.id.btnPositive)
        val btnNegative = view.findViewById<AppCompatButton>(R.id.btnNegative)
        if (isAuth) {
            btnPositive.text = getString(R.string.ok)
            btnNegative.visibility = View.GONE
            alertDialog.setCancelable(false)
        }
        tvMsg.text = message
        btnPositive.setOnClickListener {
            alertDialog.dismiss()
            // A chosen logout always clears the session and goes to login. For a failed status
            // check, connectivity is checked at tap time: offline only closes this screen and keeps
            // stored preferences.
            if (!isAuth || commonUtils.isNetworkConnected(this@MainActivity))
                clearData()
            else finish()
        }
        btnNegative.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    /**
     * The dialog cannot be cancelled, and its only handled button clears the session, so the
     * dialog ends only through logout.
     */
    private fun showBlockUserAlert() {
        val builder = AlertDialog.Builder(this)
        // Inflate custom layout
        val dialogView = layoutInflater.inflate(R.layout.custom_dialog_block_user, null)
        builder.setView(dialogView)

        // Create dialog
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Handle positive button click
        val btnPositive = dialogView.findViewById<AppCompatButton>(R.id.btnPositive)
        btnPositive.setOnClickListener {
            alertDialog.dismiss()
            clearData()
        }

        // Show dialog
        alertDialog.show()
    }

    /**
     * Yes finishes this activity; No only dismisses. The dialog keeps the default cancelable
     * behaviour, so back or an outside tap also dismisses it.
     */
    private fun customExitDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_exit_dialog)
        val btnYes = dialog.findViewById<AppCompatTextView>(R.id.textViewYes)
        val btnNo = dialog.findViewById<AppCompatTextView>(R.id.textViewNo)
        btnNo.setOnClickListener { view1: View? -> dialog.dismiss() }
        btnYes.setOnClickListener { view1: View? ->
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    /**
     * Preferences are cleared before LoginActivity starts. NEW_TASK with CLEAR_TASK makes login
     * the root of a fresh task and drops the old stack, so back from login cannot return here.
     */
    private fun clearData() {
        prefUtils.clearAllPreferences()
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }


    /**
     * Sends a GET to admin/contact with the stored token, or an empty one when none is stored. A
     * non-empty reply is parsed on the UI thread. Status true stores both numbers and opens
     * WhatsApp with the WhatsApp number; any other status shows oops, and a parse error is only
     * printed. For example, a reply with status true and an empty data object sets both numbers to
     * empty strings and passes an empty number to openWhatsApp.
     */
    fun getContactDetail() {
        val authToken = prefUtils.userModel?.token ?: ""
        ApiClient.getRequest(authToken, "admin/contact", object : ApiCallback {
            override fun onError(error: String?) {
                runOnUiThread { }
            }

            override fun onSuccess(response: String?) {
                try {
                    // A null or empty body ends here without a toast or any other feedback.
                    if (response == null || response.isEmpty()) return
                    runOnUiThread {
                        try {
                            val jsonResponse =
                                JSONObject(response)
                            if (jsonResponse.optBoolean("status", false)) {
                                val result =
                                    jsonResponse.optJSONObject("data")
                                mobileNumber = result?.optString("mobilenumber", "") ?: ""
                                whatsappNumber = result?.optString("whatsappnumber", "") ?: ""
                                commonUtils.openWhatsApp(
                                    this@MainActivity,
                                    whatsappNumber
                                )
                            } else {
                                MessageUtils.showToast(
                                    this@MainActivity,
                                    this@MainActivity.getString(R.string.oops)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * The shared text is only the referral code, with a fixed subject. Wrapping the intent in a
     * chooser lets the user pick the target app each time.
     */
    fun shareApp(referralCode: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download the App")
        shareIntent.putExtra(Intent.EXTRA_TEXT, referralCode)
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setUpdateListener(listener: DataUpdateListener) {
        dataUpdateListener = listener
    }

    /**
     * Registered in a property initializer, so the launcher exists before the activity is started,
     * as the activity result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            Log.d("Notification", "Permission granted")
        } else {
            Log.d("Notification", "Permission denied")
            // Redirect to the app's notification settings page
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }
            startActivity(intent)
        }
    }

    /**
     * Only Android 13 and later have the runtime notification permission, so older versions skip
     * everything here. An already granted permission, or one whose rationale is due, only logs. A
     * request is launched only when neither holds, and a denial then reaches the launcher callback
     * above.
     */
    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                Log.d("Notification", "Permission already granted")
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                Log.d("Notification", "Show permission rationale")
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
    /**
     * Uses the same request and parse pattern as getContactDetail, against admin/app-link. Status
     * true stores data.applink, or an empty string when that field is missing. Because this runs
     * from onResume, a reply with any other status shows oops every time the screen returns.
     */
    fun getAppLink() {
        val authToken = prefUtils.userModel?.token ?: ""
        ApiClient.getRequest(authToken, "admin/app-link", object : ApiCallback {
            override fun onError(error: String?) {
                runOnUiThread { }
            }

            override fun onSuccess(response: String?) {
                try {
                    if (response == null || response.isEmpty()) return
                    runOnUiThread {
                        try {
                            val jsonResponse =
                                JSONObject(response)
                            if (jsonResponse.optBoolean("status", false)) {
                                val result =
                                    jsonResponse.optJSONObject("data")
                                applink = result?.optString("applink", "") ?: ""

                            } else {
                                MessageUtils.showToast(
                                    this@MainActivity,
                                    this@MainActivity.getString(R.string.oops)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }


}
