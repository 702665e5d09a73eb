/*
 * Opens MainActivity for a signed-in user and checks home rows, header, drawer and button
 * navigation, the betting switch, blocking and logout against the backend's data and users.
 * `openMain` destroys Mains from earlier in the test, registers the user, lets a `prepare` hook
 * change that user at the backend, and reruns the status check until the stored block flag matches
 * the backend's. It then launches Main and waits for three market rows. Navigation is read through
 * allStarted, which drains Robolectric's queue of started intents, so each check sees only what
 * came after the previous one. A second Main in one test uses another phone number, and openMain
 * looks the user up by that number.
 */
package com.elmedex

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmedex.ui.activity.AddFundActivity
import com.elmedex.ui.activity.BidHistoryActivity
import com.elmedex.ui.activity.ChangePasswordActivity
import com.elmedex.ui.activity.GameChartActivity
import com.elmedex.ui.activity.GameListActivity
import com.elmedex.ui.activity.GameRateActivity
import com.elmedex.ui.activity.HowToPlayActivity
import com.elmedex.ui.activity.LoginActivity
import com.elmedex.ui.activity.MainActivity
import com.elmedex.ui.activity.NotificationActivity
import com.elmedex.ui.activity.ProfileActivity
import com.elmedex.ui.activity.SummaryActivity
import com.elmedex.ui.activity.WalletActivity
import com.elmedex.ui.activity.WinHistoryActivity
import com.elmedex.ui.activity.WithdrawalMethodActivity
import com.elmedex.ui.activity.WithdrawalPointActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.UserStatusViewModel

class MainTest : AppTest() {
    /**
     * Every Main opened in this test, so the next openMain can destroy it.
     */
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /** Signs in (prepare may change the user at the backend first) and opens Main as the app does. */
    private fun openMain(phone: String = "9876543210", prepare: (backend.Backend.User) -> Unit = {}): MainActivity {
        if (opened.isNotEmpty()) {
            // Replies still on their way to an earlier Main would store that user's status.
            opened.forEach { it.pause().stop().destroy() }
            opened.clear()
            // Gives those replies time to finish before the next user signs in.
            settle()
        }
        signedIn(phone)
        // `prepare` runs after registration on that phone's backend record, so changes such as
        // blocked = true are in place before the next status check.
        prepare(backend.users.single { it.phone == phone })
        // signedIn already checked the status, but before `prepare`; this second check picks up
        // the change.
        UserStatusViewModel(app).checkLoginStatus()
        // The wait ends only when the stored block flag equals this user's flag at the backend.
        waitFor("stored status") { prefs.getAppStatusModel()?.data?.isBlocked == backend.users.single { it.phone == phone }.blocked }
        // Granted before launch, so Main starts with the notification permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = launch(MainActivity::class.java).also { opened.add(it) }.get()
        // The backend data holds three markets, so three rows mean the list has loaded.
        waitFor("markets") { main.findViewById<RecyclerView>(R.id.rvGameList).adapter?.itemCount == 3 }
        // A 4000-pixel height lets the RecyclerView bind every row, so `row` can read any of them
        // by child position.
        layOut(main.window.decorView, 4000)
        // Drains the intents started during start-up, so later single() calls see only what the
        // test triggers.
        allStarted(main)
        return main
    }

    private fun drawer(main: MainActivity, id: Int): List<Intent> {
        // performIdentifierAction runs the item's action as a tap would; the activities it started
        // are then drained and returned.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        return allStarted(main)
    }

    private fun row(main: MainActivity, position: Int): View {
        val list = main.findViewById<RecyclerView>(R.id.rvGameList)
        // Child position equals row position here because openMain lays the list out from the top
        // at full height.
        return list.getChildAt(position)
    }

    private fun dialogButton(id: Int): AppCompatButton = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun homeShowsMarketsResultsAndTheUsersHeader() {
        val main = openMain()
        val allDay = texts(row(main, 0))
        // The first five texts of row 0 are the name, the result, two times and the status; the
        // row has more texts after these.
        assertEquals(listOf("ALL DAY", "128 - 10 - 370", "11:59 PM", "11:59 PM", "Market Running"), allDay.take(5))
        assertEquals("Market Closed", texts(row(main, 2))[4])
        assertEquals("1000", main.findViewById<TextView>(R.id.tvAmount).text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.rlBottomNavi).visibility)
        assertTrue(main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.navWallet).isVisible)
        assertEquals("Asha", main.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("DAY MARKET: 459-8", main.findViewById<TextView>(R.id.tvResultValue).text.toString())
        assertEquals(backend.data["notice"].asString, main.findViewById<TextView>(R.id.tvScrollingNotice).text.toString())
    }

    @Test
    fun drawerItemsOpenTheirScreens() {
        val main = openMain()
        val screens = mapOf(R.id.navDash to MainActivity::class.java, R.id.navProfile to ProfileActivity::class.java,
            R.id.navWallet to WalletActivity::class.java, R.id.navAddWithdrawalsMethod to WithdrawalMethodActivity::class.java,
            R.id.navAddFund to AddFundActivity::class.java, R.id.navWithdrawals to WithdrawalPointActivity::class.java,
            R.id.navBidHistory to BidHistoryActivity::class.java, R.id.navWinHistory to WinHistoryActivity::class.java,
            R.id.navHowToPly to HowToPlayActivity::class.java, R.id.navChangePassword to ChangePasswordActivity::class.java,
            R.id.navChart to GameChartActivity::class.java, R.id.navRate to GameRateActivity::class.java)
        // Each item must start exactly one activity, and the Dashboard item starts Main itself.
        for ((id, screen) in screens) assertEquals(screen.name, drawer(main, id).single().component!!.className)
        // The privacy item opens the term_condition link from the backend's settings as the
        // intent's data.
        assertEquals(backend.data["settings"].asJsonObject["term_condition"].asString, drawer(main, R.id.navPrivacyPolicy).single().dataString)
        // The app link arrives with a later reply, so rating waits until Main holds it.
        waitFor("app link") { main.applink.isNotEmpty() }
        assertEquals(backend.data["appLink"].asString, drawer(main, R.id.nav_rate).single().dataString)
        val share = drawer(main, R.id.nav_share).single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Share wraps its intent in a chooser; the inner intent's text is the literal "REFu"
        // followed by the backend user's id without its first character.
        assertEquals("REFu" + backend.users.single().id.drop(1), share.getStringExtra(Intent.EXTRA_TEXT))
        val buttons = mapOf(R.id.item_bids to BidHistoryActivity::class.java, R.id.item_fund to AddFundActivity::class.java,
            R.id.item_passbook to WalletActivity::class.java, R.id.llWallet to WalletActivity::class.java,
            R.id.tvDeposit to AddFundActivity::class.java, R.id.btnEdit to ProfileActivity::class.java)
        for ((id, screen) in buttons) {
            main.findViewById<View>(id).performClick()
            // Each button must start exactly one activity of the mapped type.
            assertEquals(screen.name, allStarted(main).single().component!!.className)
        }
        main.findViewById<View>(R.id.item_chat).performClick()
        // The chat link starts only after a reply, so the test peeks until an intent is queued.
        waitFor("WhatsApp") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("https://api.whatsapp.com/send?phone=9000000002", started(main)!!.dataString)
        shadowOf(app).checkActivities(true) // no app on this device opens the link
        drawer(main, R.id.nav_rate)
        // Once no activity resolves the link, rating shows the oops toast instead.
        assertEquals(app.getString(R.string.oops), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bettingOffHidesWalletBarAndMenuItems() {
        // Set before openMain, so both the status and the settings replies carry betting off.
        backend.data.addProperty("globalBetting", false)
        val main = openMain("9876543211")
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        // The switch is applied when a reply arrives, so the wait comes before the checks on the
        // menu.
        waitFor("betting off") { main.findViewById<View>(R.id.rlBottomNavi).visibility == View.GONE }
        assertEquals(View.GONE, main.findViewById<View>(R.id.llWallet).visibility)
        assertFalse(menu.findItem(R.id.navWallet).isVisible)
        assertFalse(menu.findItem(R.id.navBidHistory).isVisible)
        // Add Fund stays in the menu while Contact Us is hidden.
        assertTrue(menu.findItem(R.id.navAddFund).isVisible)
        assertFalse(menu.findItem(R.id.navContactUs).isVisible)
    }

    @Test
    fun blockedUserAndFailedStatusCheckLogOut() {
        val main = openMain { it.blocked = true }
        // The block dialog is told apart from two-button dialogs by having no negative button.
        waitFor("block dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnNegative) == null && ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogButton(R.id.btnPositive).performClick()
        assertEquals(LoginActivity::class.java.name, allStarted(main).last().component!!.className)
        assertNull(prefs.getUserModel())

        // The second user has another phone number; openMain destroys the first Main before
        // signing in.
        val again = openMain("9876543211")
        // With the backend's users gone the stored session is no longer recognised, so the check
        // ends in the authentication-failed dialog.
        backend.users.clear()
        again.viewModelCheck()
        waitFor("logout dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMsg)?.text == app.getString(R.string.authentication_failed) }
        dialogButton(R.id.btnPositive).performClick()
        assertEquals(LoginActivity::class.java.name, allStarted(again).last().component!!.className)
        assertNull(prefs.getUserModel())
    }

    @Test
    fun laterStatusChecksRefreshTheHeaderAndShowABlock() {
        val main = openMain()
        // The new balance reaches the header only through a status check, so the test runs one and
        // waits for "750".
        backend.users.single().balance = 750
        main.viewModelCheck()
        waitFor("new balance") { main.findViewById<TextView>(R.id.tvAmount).text.toString() == "750" }
        backend.users.single().blocked = true
        main.viewModelCheck()
        waitFor("block dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnNegative) == null && ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun logoutAsksThenClearsTheSessionAndBackAsksBeforeExit() {
        val main = openMain()
        drawer(main, R.id.nav_logout)
        assertEquals(app.getString(R.string.logout_alert), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMsg).text.toString())
        dialogButton(R.id.btnPositive).performClick()
        assertEquals(LoginActivity::class.java.name, allStarted(main).single().component!!.className)
        assertNull(prefs.getUserModel())

        val again = openMain("9876543211")
        // Back does not finish Main at once; it shows a dialog, and only its Yes finishes it.
        again.onBackPressed()
        assertFalse(again.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewYes).performClick()
        assertTrue(again.isFinishing)

        val offline = openMain("9876543212")
        // Logout offline still clears the session and opens Login.
        internet(false)
        drawer(offline, R.id.nav_logout)
        dialogButton(R.id.btnPositive).performClick()
        assertEquals(LoginActivity::class.java.name, allStarted(offline).single().component!!.className)
        assertNull(prefs.getUserModel())
    }

    @Test
    fun homeRowsOpenTheGameListAndTheChartAndNotificationsList() {
        val main = openMain()
        row(main, 0).performClick()
        val game = allStarted(main).single()
        assertEquals(GameListActivity::class.java.name, game.component!!.className)
        assertEquals("market-all-day", game.getStringExtra("gameId"))
        // Row 0 is a running market, so its tap passes the market id and "open" to the game list.
        assertEquals("open", game.getStringExtra("gameType"))
        row(main, 0).findViewById<View>(R.id.ivChart).performClick()
        // The chart icon passes the market's name in "ids".
        assertEquals("ALL DAY", allStarted(main).single().getStringExtra("ids"))
        row(main, 2).performClick()
        // Row 2 is the closed market, so its tap starts nothing.
        assertTrue(allStarted(main).isEmpty())

        main.findViewById<View>(R.id.btnNotification).performClick()
        // Launched with the intent the bell button started, so the screen gets its extras.
        val notifications = launch(NotificationActivity::class.java, allStarted(main).single()).get()
        val list = notifications.findViewById<RecyclerView>(R.id.rvNotifications)
        // The backend data holds two notifications.
        waitFor("notifications") { list.adapter!!.itemCount == 2 }
        layOut(notifications.window.decorView)
        assertTrue(texts(list.getChildAt(0)).containsAll(listOf("Welcome", "Your account is ready.", "Unread")))
    }

    /** What MainActivity runs on every resume: the status, settings and maintenance checks. */
    private fun MainActivity.viewModelCheck() = onUiUpdate()

    @Test
    fun homeContactButtonsTelegramAndPullToRefresh() {
        val main = openMain()
        main.findViewById<View>(R.id.llWhatsapp).performClick()
        assertEquals("https://api.whatsapp.com/send?phone=9000000002", allStarted(main).single().dataString)
        main.findViewById<View>(R.id.llCall).performClick()
        assertEquals(Intent.ACTION_DIAL, allStarted(main).single().action)
        main.findViewById<View>(R.id.btnTelegram).performClick()
        assertEquals("org.telegram.messenger", allStarted(main).single().`package`)

        backend.data["markets"].asJsonArray.remove(2)
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // The refresh listener is read by reflection and called directly, as a pull gesture would;
        // the list must then show only the two markets still in the data.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("refreshed markets") { main.findViewById<RecyclerView>(R.id.rvGameList).adapter?.itemCount == 2 }
    }
}
