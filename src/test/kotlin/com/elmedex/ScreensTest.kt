/*
 * Walks through the screens outside Main: password reset by OTP, its input rules, failures against
 * a server that answers with errors, password change, profile edits, bid and win history, charts,
 * rates, how-to-play and contact. `next` waits for the activity a screen starts and launches it
 * with that intent, so a flow passes from screen to screen as the app would. Reset tests first
 * register a user and then clear the preferences, so the app starts signed out while the backend
 * keeps the user, and the test reads that user's OTP from the backend.
 */
package com.elmedex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmedex.ui.activity.BidHistoryActivity
import com.elmedex.ui.activity.ChangePasswordActivity
import com.elmedex.ui.activity.ContactUsActivity
import com.elmedex.ui.activity.ForgetPasswordActivity
import com.elmedex.ui.activity.GameChartActivity
import com.elmedex.ui.activity.GameRateActivity
import com.elmedex.ui.activity.HowToPlayActivity
import com.elmedex.ui.activity.LoginActivity
import com.elmedex.ui.activity.MainActivity
import com.elmedex.ui.activity.ProfileActivity
import com.elmedex.ui.activity.SummaryActivity
import com.elmedex.ui.activity.VerifyOtpActivity
import com.elmedex.ui.activity.WinHistoryActivity
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScreensTest : AppTest() {

    /**
     * The start comes after a reply from another thread, so the condition both polls and keeps the
     * intent; the test fails if another type was started.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        waitFor(type.simpleName) { started(from)?.also { intent = it } != null }
        assertEquals(type.name, intent!!.component!!.className)
        return launch(type, intent).get()
    }

    /**
     * Taps Login and returns at once; callers wait for the toast or for Main.
     */
    private fun signIn(phone: String, password: String): Activity {
        val login = launch(LoginActivity::class.java).get()
        login.type(R.id.tvMobile to phone, R.id.tvPassword to password)
        login.tap(R.id.btnLogin)
        return login
    }

    @Test
    fun forgottenPasswordIsResetWithTheOtpAndOnlyTheNewOneSignsIn() {
        signedIn("9876543210", "secret1")
        // The user stays at the backend while the app forgets the session.
        prefs.clearAllPreferences()
        val login = launch(LoginActivity::class.java).get()
        login.tap(R.id.ForgetPassword)
        val forgot = next(login, ForgetPasswordActivity::class.java)
        forgot.type(R.id.tvMobileNumber to "9876543210")
        forgot.tap(R.id.btnVerify)
        val verify = next(forgot, VerifyOtpActivity::class.java)
        // The OTP is read from the single backend user, since the test has no way to receive the
        // message.
        verify.type(R.id.tvOtp to backend.users.single().otp!!)
        verify.tap(R.id.btnVerify)
        val change = next(verify, ChangePasswordActivity::class.java)
        change.type(R.id.etNewPass to "newpass1", R.id.etConfirmPass to "newpass1")
        change.tap(R.id.btnUpdate)
        waitFor("Login") { started(change)?.component?.className == LoginActivity::class.java.name }

        signIn("9876543210", "secret1")
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "Invalid mobile number or password" }
        val again = signIn("9876543210", "newpass1")
        // Other activities may be started too, so any started intent naming Main is enough.
        waitFor("Main") { allStarted(again).any { it.component?.className == MainActivity::class.java.name } }
    }

    @Test
    fun otpAndPasswordRulesAreChecked() {
        signedIn("9876543210", "secret1")
        prefs.clearAllPreferences()
        val forgot = launch(ForgetPasswordActivity::class.java, Intent(app, ForgetPasswordActivity::class.java).putExtra("action", "forgot")).get()
        forgot.type(R.id.tvMobileNumber to "9000000009")
        forgot.tap(R.id.btnVerify)
        // An unknown number is refused by the backend with this toast.
        waitFor("unknown number") { ShadowToast.getTextOfLatestToast() == "Mobile number is not registered" }
        forgot.type(R.id.tvMobileNumber to "9876543210")
        forgot.tap(R.id.btnVerify)
        val verify = next(forgot, VerifyOtpActivity::class.java)
        // The first code is kept to show that a resend makes it stale.
        val first = backend.users.single().otp!!
        // Blank and too-short codes are refused on the screen, with no request sent.
        for ((otp, message) in listOf("" to R.string.err_otp_blank, "12" to R.string.err_valid_otp)) {
            verify.type(R.id.tvOtp to otp)
            verify.tapShows(R.id.btnVerify, app.getString(message))
        }
        verify.tap(R.id.ResendOtp)
        waitFor("new OTP") { ShadowToast.getTextOfLatestToast() == "OTP sent to 9876543210" }
        verify.type(R.id.tvOtp to first)
        // After the resend the screen itself refuses the first code with its own message.
        verify.tapShows(R.id.btnVerify, app.getString(R.string.err_incorrect_otp))
        val sent = backend.users.single().otp!!
        backend.users.single().otp = "0000" // the server's code has changed since it was sent
        verify.type(R.id.tvOtp to sent)
        verify.tap(R.id.btnVerify)
        // The screen accepts the code it was sent, but the backend now holds a different one and
        // refuses; no screen opens and no session is stored.
        waitFor("server refuses") { ShadowToast.getTextOfLatestToast() == "Incorrect OTP" }
        assertNull(started(verify))
        assertNull(prefs.getUserModel())
        // Restores the sent code so the next verify succeeds.
        backend.users.single().otp = sent
        verify.type(R.id.tvOtp to backend.users.single().otp!!)
        verify.tap(R.id.btnVerify)
        val change = next(verify, ChangePasswordActivity::class.java)
        // Each pair is the new and the confirm password; every rule is checked on the screen.
        val rules = listOf(("" to "") to R.string.err_new_pass, ("abc" to "") to R.string.err_new_pass_length,
            ("secret2" to "") to R.string.err_confirm_pass, ("secret2" to "abc") to R.string.err_confirm_pass_number_length,
            ("secret2" to "secret3") to R.string.err_pass_mismatch)
        for ((passwords, message) in rules) {
            change.type(R.id.etNewPass to passwords.first, R.id.etConfirmPass to passwords.second)
            change.tapShows(R.id.btnUpdate, app.getString(message))
        }
        // None of the refused attempts changed the backend password.
        assertEquals("secret1", backend.users.single().password)
    }

    @Test
    fun failedResetRequestsStopTheProgressAndShowTheError() {
        signedIn("9876543210", "secret1")
        prefs.clearAllPreferences()
        // Every request goes to a server answering 502, and both screens must show that error and
        // hide their progress bar.
        brokenServer(502) {
            val forgot = launch(ForgetPasswordActivity::class.java, Intent(app, ForgetPasswordActivity::class.java).putExtra("action", "forgot")).get()
            forgot.type(R.id.tvMobileNumber to "9876543210")
            forgot.tap(R.id.btnVerify)
            waitFor("error") { ShadowToast.getTextOfLatestToast()?.contains("HTTP 502") == true }
            assertEquals(View.GONE, forgot.findViewById<View>(R.id.progressBar).visibility)
            // Clears the first toast so the next wait cannot match it.
            ShadowToast.reset()
            val change = launch(ChangePasswordActivity::class.java, Intent(app, ChangePasswordActivity::class.java)
                .putExtra("action", "forget_pass").putExtra("mobile", "9876543210")).get()
            change.type(R.id.etNewPass to "newpass1", R.id.etConfirmPass to "newpass1")
            change.tap(R.id.btnUpdate)
            waitFor("error") { ShadowToast.getTextOfLatestToast()?.contains("HTTP 502") == true }
            assertEquals(View.GONE, change.findViewById<View>(R.id.progressBar).visibility)
        }
    }

    @Test
    fun changePasswordFromTheDrawerReturnsToMain() {
        signedIn("9876543210", "secret1")
        // With a session stored, a successful change returns to Main instead of Login.
        val change = launch(ChangePasswordActivity::class.java, Intent(app, ChangePasswordActivity::class.java).putExtra("action", "forget_pass")).get()
        change.type(R.id.etNewPass to "newpass1", R.id.etConfirmPass to "newpass1")
        change.tap(R.id.btnUpdate)
        waitFor("Main") { started(change)?.component?.className == MainActivity::class.java.name }
        assertEquals("newpass1", backend.users.single().password)
    }

    @Test
    fun profileShowsTheUserEditsTheNameAndLogsOut() {
        signedIn()
        val profile = launch(ProfileActivity::class.java).get()
        assertEquals("Asha", profile.text(R.id.etName))
        assertEquals("9876543210", profile.text(R.id.etMobileNumber))
        // The wallet shows the amount after the currency prefix "रु ".
        assertEquals("रु 1000", profile.text(R.id.tvCurrentAmount))
        // The edit button must be tapped before the name can be saved.
        profile.tap(R.id.imgedittbtn)
        profile.type(R.id.etName to "Asha Rao")
        profile.tap(R.id.btnSave)
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == "Profile updated" }
        assertEquals("Asha Rao", backend.users.single().name)
        profile.tap(R.id.ivLogout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        assertNull(prefs.getUserModel())
        assertEquals(LoginActivity::class.java.name, allStarted(profile).last().component!!.className)
    }

    /**
     * Posts bids straight to the backend; `done` is set on success and on error alike, so callers
     * check the result through the screens.
     */
    private fun placeBid(body: String) {
        var done = false
        ApiClient.postJsonObjectRequest(prefs.getUserModel()!!.token!!, "user/main/bids", body, object : ApiCallback {
            override fun onSuccess(response: String?) { done = true }
            override fun onError(error: String?) { done = true }
        })
        waitFor("bid") { done }
    }

    /**
     * Lays the window out tall enough for every row to bind, then returns each row's visible
     * texts.
     */
    private fun rows(activity: Activity, list: Int): List<List<String>> {
        layOut(activity.window.decorView, 4000)
        val view = activity.findViewById<RecyclerView>(list)
        return (0 until view.childCount).map { texts(view.getChildAt(it)) }
    }

    @Test
    fun bidAndWinHistoryListTheDaysBidsAndWins() {
        signedIn()
        // Builds one open-session bid of 10 points on the ALL DAY market.
        val bid = { type: String, digit: String -> JSONObject().put("session", "Open").put("amount", "10").put("game", "market-all-day")
            .put("gameType", type).put("openDigit", digit).put("closeDigit", "") }
        placeBid(JSONObject().put("bids", JSONArray().put(bid("single-digit", "1")).put(bid("single-digit", "2"))).toString())
        // Today's date in the format the win screen uses for its default from-date.
        val today = SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(Date())

        val bids = launch(BidHistoryActivity::class.java).get()
        waitFor("bids") { bids.findViewById<RecyclerView>(R.id.rvBidList).adapter!!.itemCount == 2 }
        assertTrue(rows(bids, R.id.rvBidList)[0].contains("ALL DAY"))
        // A past from-date is set directly on the field; submitting then finds no bids and empties
        // the list.
        bids.findViewById<TextView>(R.id.tv_from_date).text = "01-Jan-2020"
        bids.tap(R.id.btnSubmit)
        waitFor("no bids") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_bid_found) }
        assertEquals(0, bids.findViewById<RecyclerView>(R.id.rvBidList).adapter!!.itemCount)
        var crash: Throwable? = null
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Exceptions thrown on this thread are caught for the assertion below; the old handler is
        // put back in the finally block.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            // A 200 reply with an HTML body must not throw in the history screen.
            brokenServer(200) { launch(BidHistoryActivity::class.java).also { settle() } }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertNull(crash)

        val wins = launch(WinHistoryActivity::class.java).get()
        assertEquals(today, wins.text(R.id.tv_from_date))
        waitFor("wins") { wins.findViewById<RecyclerView>(R.id.rvBidList).adapter!!.itemCount == 1 }
        assertTrue(rows(wins, R.id.rvBidList)[0].any { it.contains("95") })
        wins.findViewById<TextView>(R.id.tv_from_date).text = "01-Jan-2020"
        wins.tap(R.id.btnSubmit)
        waitFor("no wins") { wins.findViewById<RecyclerView>(R.id.rvBidList).adapter!!.itemCount == 0 }
    }

    @Test
    fun chartsRatesHowToPlayAndContactShowTheirData() {
        signedIn()
        val charts = launch(GameChartActivity::class.java).get()
        val markets = charts.findViewById<RecyclerView>(R.id.rvGameChart)
        waitFor("markets") { markets.adapter!!.itemCount == 3 }
        layOut(charts.window.decorView)
        markets.getChildAt(0).findViewById<View>(R.id.ivChart).performClick()
        val summary = next(charts, SummaryActivity::class.java)
        // The wait passes once the chart detail adapter reports any rows.
        waitFor("chart rows") { summary.findViewById<RecyclerView>(R.id.rvChartDetail).adapter?.itemCount ?: 0 > 0 }
        // Cells are matched as exact strings, and cells holding several digits keep them on
        // separate lines.
        assertTrue(rows(summary, R.id.rvChartDetail).flatten().containsAll(listOf("1\n3\n7", "12", "40", "10", "3\n7\n0")))
        // Today's DAY MARKET has only its open declared: the close digit is a placeholder.
        val partial = launch(SummaryActivity::class.java, Intent(app, SummaryActivity::class.java).putExtra("ids", "DAY MARKET")).get()
        waitFor("chart rows") { partial.findViewById<RecyclerView>(R.id.rvChartDetail).adapter?.itemCount ?: 0 > 1 }
        // A partly declared chart still has a cell ending in "*".
        assertTrue(rows(partial, R.id.rvChartDetail).flatten().contains("8*"))

        val rates = launch(GameRateActivity::class.java).get()
        // The container holds seven rate rows once the reply has been applied.
        waitFor("rates") { rates.findViewById<ViewGroup>(R.id.game_rate_data_container).childCount == 7 }
        assertTrue(texts(rates.findViewById(R.id.game_rate_data_container)).containsAll(listOf("Single Digit", "10 / 95", "Full Sangam", "10 / 100000")))

        val howTo = launch(HowToPlayActivity::class.java).get()
        howTo.shows("How to place your first bid")
        howTo.tap(R.id.btnWatch)
        // Watch opens the YouTube link for the first video's id from the backend data.
        assertEquals("https://www.youtube.com/watch?v=" + backend.data["videos"].asJsonArray[0].asJsonObject["youtubeId"].asString, started(howTo)!!.dataString)
        shadowOf(app).checkActivities(true) // no app on this device opens the link
        howTo.tap(R.id.btnWatch)
        assertEquals(app.getString(R.string.oops), ShadowToast.getTextOfLatestToast())

        // Contact Us only needs to open with its title.
        assertEquals(app.getString(R.string.contact_us), launch(ContactUsActivity::class.java).get().text(R.id.tvToolbarTitle))
    }
}
