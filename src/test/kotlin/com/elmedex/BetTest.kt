/*
 * Drives each bet screen the way a player reaches it, from the game list of the ALL DAY market,
 * then queues bids through its fields, confirms them and checks what the backend recorded and what
 * balance the screen shows. `open` signs in when no user is stored, taps a tile of
 * GameListActivity, launches the screen that tile started and waits for its number suggestions to
 * load. `add` and then `confirm` are called on the screen it returns. `confirm` expects one
 * backend user whose balance falls from 1000 by the confirmed points. The last test checks that
 * refused bids leave every user's bid list empty.
 */
package com.elmedex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.elmedex.ui.activity.DoublePanaActivity
import com.elmedex.ui.activity.FullSangamActivity
import com.elmedex.ui.activity.GameListActivity
import com.elmedex.ui.activity.HalfSangamActivity
import com.elmedex.ui.activity.JodiDigitActivity
import com.elmedex.ui.activity.SingleDigitActivity
import com.elmedex.ui.activity.SinglePanaActivity
import com.elmedex.ui.activity.SpMotorActivity
import com.elmedex.ui.activity.TriplePanaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.UserStatusViewModel

class BetTest : AppTest() {
    /**
     * Controller of the screen the latest `open` launched; the queued-bids test pauses and resumes
     * it to make the screen run its resume checks.
     */
    private var controller: ActivityController<*>? = null

    /**
     * The tile is the position passed to onListClick, and the tests use 0 to 7 for SingleDigit
     * through SpMotor; gameType "close" sends the list into its closed-market state.
     */
    private fun <T : Activity> open(type: Class<T>, tile: Int, gameType: String = "open"): T {
        // A user is registered only while none is stored, so several opens in one test share one
        // user, which `confirm` and `recorded` need because they call single().
        if (prefs.getUserModel() == null) signedIn()
        val list = launch(GameListActivity::class.java, Intent(app, GameListActivity::class.java)
            .putExtra("gameId", "market-all-day").putExtra("gameName", "ALL DAY").putExtra("gameType", gameType)).get()
        list.onListClick(tile)
        // The `!!` fails the test if the tap started no activity; the next line checks that it
        // started the expected one.
        val intent = started(list)!!
        assertEquals(type.name, intent.component!!.className)
        // The screen is launched with the list's own intent, so it gets the extras
        // GameListActivity put into it.
        val screen = launch(type, intent).also { controller = it }.get()
        // mapNotNull drops the ids this screen lacks, so the wait covers only its own number
        // fields; a screen with none of them passes the wait at once, because all() on an empty
        // list is true.
        val numberFields = listOf(R.id.etDigits, R.id.etPana, R.id.etOpenPana, R.id.etClosePana)
            .mapNotNull { screen.findViewById<View>(it) as? AutoCompleteTextView }
        waitFor("number lists") { numberFields.all { (it.adapter?.count ?: 0) > 0 } }
        // Lets the screen's start-up replies land first, so they cannot clear fields or reset the
        // balance after the test has typed.
        settle()
        return screen
    }

    /** Fills the fields and taps Add until the bid is queued (the number lists load first). */
    private fun Activity.add(vararg fields: Pair<Int, String>) {
        // Each pass retypes the fields and taps Add again, because a tap made before the number
        // lists have loaded is refused and nothing is queued.
        waitFor("bid queued") {
            type(*fields)
            tap(R.id.btnAdd)
            // The first field empties once the bid is queued, so callers must put a number field
            // first and points last.
            text(fields[0].first).isEmpty()
        }
    }

    /** Confirms the queued bids and waits until the backend has them and the new balance shows. */
    private fun Activity.confirm(points: Int) {
        tap(R.id.btnProceed)
        // Proceed opens a dialog, and its Confirm button is what sends the queued bids.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnConfirm).performClick()
        val user = backend.users.single()
        // The backend balance is checked first, then the screen: confirm(50) waits for 950 at the
        // backend and then for the text "950" in tvAmount.
        waitFor("bids recorded and paid") { user.balance == 1000 - points }
        waitFor("balance shown") { text(R.id.tvAmount) == "${1000 - points}" }
    }

    /**
     * One entry per recorded bid, in the order the backend stored them.
     */
    private fun recorded(key: String) = backend.users.single().bids.map { it[key] }

    @Test
    fun singleDigit() {
        open(SingleDigitActivity::class.java, 0).apply { add(R.id.etDigits to "5", R.id.etPoints to "50"); confirm(50) }
        assertEquals(listOf("5"), recorded("openDigit"))
        assertEquals(listOf("single-digit"), recorded("gameType"))
    }

    @Test
    fun jodiDigitKeepsLeadingZero() {
        open(JodiDigitActivity::class.java, 1).apply { add(R.id.etDigits to "07", R.id.etPoints to "20"); confirm(20) }
        // "07" must arrive as the string "07"; if it were sent as a number, the zero would be
        // lost.
        assertEquals(listOf("07"), recorded("openDigit"))
    }

    @Test
    fun singlePana() {
        open(SinglePanaActivity::class.java, 2).apply { add(R.id.etDigits to "128", R.id.etPoints to "30"); confirm(30) }
        assertEquals(listOf("128"), recorded("openDigit"))
    }

    @Test
    fun doublePana() {
        open(DoublePanaActivity::class.java, 3).apply { add(R.id.etDigits to "112", R.id.etPoints to "30"); confirm(30) }
        assertEquals(listOf("double-panna"), recorded("gameType"))
    }

    @Test
    fun triplePanaKeepsLeadingZeros() {
        open(TriplePanaActivity::class.java, 4).apply { add(R.id.etDigits to "000", R.id.etPoints to "40"); confirm(40) }
        assertEquals(listOf("000"), recorded("openDigit"))
    }

    @Test
    fun halfSangamPutsThePanaOnTheOtherSide() {
        open(HalfSangamActivity::class.java, 5).apply { add(R.id.etDigits to "1", R.id.etPana to "370", R.id.etPoints to "10"); confirm(10) }
        assertEquals(listOf("1"), recorded("openDigit"))
        assertEquals(listOf("370"), recorded("closePanna"))
        // The pana goes to the close side and the open pana is sent as an empty string.
        assertEquals(listOf(""), recorded("openPanna"))
    }

    @Test
    fun fullSangam() {
        open(FullSangamActivity::class.java, 6).apply { add(R.id.etOpenPana to "128", R.id.etClosePana to "370", R.id.etPoints to "10"); confirm(10) }
        assertEquals(listOf("128"), recorded("openPanna"))
        assertEquals(listOf("370"), recorded("closePanna"))
    }

    @Test
    fun spMotorBetsEverySinglePanaOfTheMotor() {
        val motor = open(SpMotorActivity::class.java, 7)
        motor.add(R.id.etMotor to "1234", R.id.etPoints to "10")
        motor.add(R.id.etMotor to "5670", R.id.etPoints to "10")
        // The two motors add four bids of 10 points, so the balance falls by 40, not by 20.
        motor.confirm(40)
        assertEquals(listOf("560", "567", "570", "670"), recorded("openDigit"))
    }

    @Test
    fun queuedBidsStayOffTheBalanceWhenTheScreenReturns() {
        // The index in this list is the tile position, so the order must follow the tiles 0 to 6.
        val screens = listOf(SingleDigitActivity::class.java to listOf(R.id.etDigits to "5"), JodiDigitActivity::class.java to listOf(R.id.etDigits to "07"),
            SinglePanaActivity::class.java to listOf(R.id.etDigits to "128"), DoublePanaActivity::class.java to listOf(R.id.etDigits to "112"),
            TriplePanaActivity::class.java to listOf(R.id.etDigits to "000"), HalfSangamActivity::class.java to listOf(R.id.etDigits to "1", R.id.etPana to "370"),
            FullSangamActivity::class.java to listOf(R.id.etOpenPana to "128", R.id.etClosePana to "370"))
        for ((tile, screenAndFields) in screens.withIndex()) {
            val screen = open(screenAndFields.first, tile)
            screen.add(*screenAndFields.second.toTypedArray(), R.id.etPoints to "10")
            // 20 is only typed, not added, so it must not count; the resume's check clears the
            // field.
            screen.type(R.id.etPoints to "20")
            controller!!.pause().resume()
            waitFor("status check") { screen.text(R.id.etPoints).isEmpty() }
            // The queued 10 stays subtracted after the resume: 1000 - 10 = 990, while the unqueued
            // 20 is left out.
            assertEquals("990", screen.text(R.id.tvAmount))
        }
    }

    /**
     * Types the fields and taps Add on a fresh snackbar queue, then waits for the refusal text.
     */
    private fun Activity.refuses(message: String, vararg fields: Pair<Int, String>) {
        type(*fields)
        tapShows(R.id.btnAdd, message)
    }

    @Test
    fun bidsOutsideTheRulesAreRefused() {
        val single = open(SingleDigitActivity::class.java, 0)
        // This valid bid is queued but never confirmed, so it never reaches the backend, as the
        // last assertion checks.
        single.add(R.id.etDigits to "1", R.id.etPoints to "10")
        single.refuses(app.getString(R.string.err_enter_valid_digit), R.id.etDigits to "55", R.id.etPoints to "10")
        single.refuses(app.getString(R.string.err_recharge_wallet), R.id.etDigits to "5", R.id.etPoints to "2000")
        single.refuses(app.getString(R.string.err_minimum_bid_value, "10"), R.id.etDigits to "5", R.id.etPoints to "5")
        // Raises the limit at the backend, refreshes the stored settings and waits until they hold
        // 500.
        backend.data["settings"].asJsonObject.addProperty("max_bidamount", 500)
        UserStatusViewModel(app).requiredUpdate()
        waitFor("new settings") { prefs.getSettingsResponse()!!.data!!.max_bidamount == 500 }
        // A newly opened screen reads the new limit; then 600 is refused with the 500 maximum.
        val s2 = open(SingleDigitActivity::class.java, 0)
        s2.refuses(app.getString(R.string.err_maximum_bid_value, "500"), R.id.etDigits to "5", R.id.etPoints to "600")
        val closed = app.getString(R.string.err_open_market_closed)
        // With gameType "close", Jodi and both Sangams refuse the bid as the open market being
        // closed.
        open(JodiDigitActivity::class.java, 1, "close").refuses(closed, R.id.etDigits to "07", R.id.etPoints to "10")
        open(HalfSangamActivity::class.java, 5, "close").refuses(closed, R.id.etDigits to "1", R.id.etPana to "370", R.id.etPoints to "10")
        open(FullSangamActivity::class.java, 6, "close").refuses(closed, R.id.etOpenPana to "128", R.id.etClosePana to "370", R.id.etPoints to "10")
        assertTrue(backend.users.all { it.bids.isEmpty() })
    }
}
