/*
 * Robolectric tests of the wallet screens against the backend. Each test signs in, launches an
 * activity, drives it through the shared helpers, and then checks both the screen and the
 * backend's stored user. waitFor is used to await toasts and asynchronous loads. started reads
 * back the activity a screen launched. Screens that the app reaches by intent are launched
 * directly with the same extras. The signed-in user begins with 1000 from the sign-up bonus, and
 * every balance in these tests is counted from that.
 */
package com.elmedex

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmedex.ui.activity.AddFundActivity
import com.elmedex.ui.activity.AddUpiActivity
import com.elmedex.ui.activity.WalletActivity
import com.elmedex.ui.activity.WebActivity
import com.elmedex.ui.activity.WithdrawalMethodActivity
import com.elmedex.ui.activity.WithdrawalPointActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

class WalletTest : AppTest() {

    /**
     * Passes as soon as the latest toast has this text, so an earlier toast with the same text
     * already satisfies it; callers reset ShadowToast before expecting a repeat.
     */
    private fun toast(text: String) = waitFor("toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    /** Saves a withdrawal method through AddUpiActivity, as Withdraw's method buttons open it. */
    private fun saveMethod(extras: Intent, vararg fields: Pair<Int, String>, submit: Int) {
        // The extras intent is redirected to AddUpiActivity, so the caller only supplies the type
        // and number extras.
        val addUpi = launch(AddUpiActivity::class.java, extras.setClass(app, AddUpiActivity::class.java)).get()
        addUpi.type(*fields)
        addUpi.tap(submit)
        // Saving counts as done once AddUpiActivity starts WithdrawalPointActivity.
        waitFor("method saved") { started(addUpi)?.component?.className == WithdrawalPointActivity::class.java.name }
    }

    @Test
    fun walletShowsBalanceAndTransactionsNewestFirstAndOpensItsScreens() {
        signedIn()
        // Takes the balance from 1000 to 900 and appends t9 after the bonus, so a newest-first
        // list shows t9 above the sign-up bonus.
        backend.users.single().apply { balance -= 100; transactions.add(mutableMapOf("_id" to "t9", "type" to "debit",
            "description" to "Bid placed (1)", "createdAt" to "2030-01-01T10:00:00.000Z", "status" to "approved", "amount" to 100)) }
        val wallet = launch(WalletActivity::class.java).get()
        val history = wallet.findViewById<RecyclerView>(R.id.rvHistory)
        waitFor("transactions") { history.adapter!!.itemCount == 2 && wallet.text(R.id.tvAmount) == "900" }
        // RecyclerView creates its child rows only during layout, so getChildAt would find nothing
        // before this.
        layOut(wallet.window.decorView)
        assertTrue(texts(history.getChildAt(0)).contains("Bid placed (1)"))
        assertTrue(texts(history.getChildAt(1)).contains("Sign-up bonus"))
        val screens = mapOf(R.id.llAddFund to AddFundActivity::class.java, R.id.llWithdrawal to WithdrawalPointActivity::class.java,
            R.id.llWithdrawalMethod to WithdrawalMethodActivity::class.java)
        for ((button, screen) in screens) {
            wallet.tap(button)
            // Each tap is checked against the next started activity, so the three buttons are
            // verified one at a time, in map order.
            assertEquals(screen.name, started(wallet)!!.component!!.className)
        }
    }

    @Test
    fun addFundChecksTheAmountAndPaysThroughTheGatewayPage() {
        signedIn()
        val addFund = launch(AddFundActivity::class.java).get()
        addFund.tapShows(R.id.btnProceed, app.getString(R.string.err_amount_blank))
        addFund.type(R.id.etPoints to "50")
        // 50 is below the minimum deposit of 100.
        addFund.tapShows(R.id.btnProceed, app.getString(R.string.err_min_depo_amount, "100"))
        addFund.tap(R.id.id50000)
        // The 50000 preset with a 0 appended gives 500000, which is above the maximum of 50000.
        addFund.type(R.id.etPoints to addFund.text(R.id.etPoints) + "0")
        addFund.tapShows(R.id.btnProceed, app.getString(R.string.err_max_depo_amount, "50000"))

        addFund.tap(R.id.id500)
        addFund.tap(R.id.btnPhonePe)
        // Without the payment app installed, the tap only toasts; installing the package lets the
        // second tap go on to the payment page.
        toast(app.getString(R.string.app_not_found_try_with_another_app))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.phonepe.app" })
        addFund.tap(R.id.btnPhonePe)
        waitFor("payment page") { shadowOf(addFund).peekNextStartedActivityForResult() != null }
        val payment = shadowOf(addFund).nextStartedActivityForResult
        val url = payment.intent.getStringExtra("payment_url")!!
        val web = launch(WebActivity::class.java, payment.intent).get()
        // Robolectric's WebView only records the URL and does not fetch it, so the test fetches
        // the page itself below.
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.paymentWebView)).lastLoadedUrl)

        URL(url).readText()
        // While the gateway is unpaid, opening the page leaves the balance at 1000; once it is
        // paid, the 500 deposit makes it 1500.
        assertEquals(1000, backend.users.single().balance)
        backend.gatewayPays = true
        URL(url).readText()
        assertEquals(1500, backend.users.single().balance)
        val webView = web.findViewById<WebView>(R.id.paymentWebView)
        // Stands in for the webhook redirect that the paid page makes, which is what makes
        // WebActivity finish.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://payment-getway-t1gt.onrender.com/payment/webhook")
        assertTrue(web.isFinishing)
        // The RESULT_OK result is what makes AddFundActivity reload and show the new balance.
        shadowOf(addFund).receiveResult(payment.intent, Activity.RESULT_OK, null)
        waitFor("new balance") { addFund.text(R.id.tvbalance) == "1500" }
    }

    @Test
    fun savedMethodsShowAndWithdrawalIsRecordedAsPending() {
        signedIn()
        saveMethod(Intent().putExtra("type", "paytm").putExtra("number", ""), R.id.etMobileNumber to "9123456780", submit = R.id.btnSubmit)
        saveMethod(Intent().putExtra("type", "bank").putExtra("number", ""), R.id.et_number to "9123456780",
            R.id.et_account_holder_name to "Asha", R.id.et_account_number to "001122", R.id.et_ifsc_code to "BANK0001",
            R.id.et_bank_name to "Union", R.id.et_branch_name to "Main", submit = R.id.btnAddBank)

        val methods = launch(WithdrawalMethodActivity::class.java).get()
        waitFor("methods") { methods.text(R.id.tvBank) == "Union (001122)" }
        assertEquals("Paytm(9123456780)", methods.text(R.id.tvPaytm))

        val withdraw = launch(WithdrawalPointActivity::class.java).get()
        val spinner = withdraw.findViewById<Spinner>(R.id.spMethods)
        // The count includes a prompt row at position 0, then one row per saved method.
        waitFor("spinner") { spinner.adapter.count == 3 }
        spinner.setSelection(2)
        // The listener is called directly so that the choice of row 2 reaches the activity without
        // waiting for the spinner's own callback.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 2, 2)
        withdraw.type(R.id.etPoints to "600")
        withdraw.tap(R.id.btnSubmit)
        toast("Withdrawal request submitted")
        val user = backend.users.single()
        // 1000 − 600 = 400. The debit is taken at once, even though the request stays pending.
        assertEquals(400, user.balance)
        assertEquals(listOf("pending", "Withdrawal to bank"), user.transactions.last().let { listOf(it["status"], it["description"]) })
    }

    @Test
    fun withdrawalOutsideTheRulesIsRefused() {
        // Lowering the maximum to 800, below the 1000 balance, lets 900 pass the balance check and
        // still hit the maximum.
        backend.data["settings"].asJsonObject.addProperty("max_withdrawal", 800)
        signedIn()
        saveMethod(Intent().putExtra("type", "gpay").putExtra("number", ""), R.id.etMobileNumber to "9123456780", submit = R.id.btnSubmit)
        val withdraw = launch(WithdrawalPointActivity::class.java).get()
        val spinner = withdraw.findViewById<Spinner>(R.id.spMethods)
        waitFor("spinner") { spinner.adapter.count == 2 }
        withdraw.tap(R.id.btnSubmit)
        toast(app.getString(R.string.err_enter_valid_points))
        withdraw.type(R.id.etPoints to "600")
        withdraw.tap(R.id.btnSubmit)
        toast(app.getString(R.string.err_select_payment_method))
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 1, 1)
        // Choosing a method and then returning to row 0 must clear the choice again.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 0, 0) // back to the prompt row
        // The next expected toast repeats the previous text, so the old one is cleared first.
        ShadowToast.reset()
        withdraw.tap(R.id.btnSubmit)
        toast(app.getString(R.string.err_select_payment_method))
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 1, 1)
        // This value is beyond the Int range; it is refused as more than the wallet holds.
        withdraw.type(R.id.etPoints to "99999999999")
        withdraw.tap(R.id.btnSubmit)
        toast(app.getString(R.string.err_recharge_wallet))
        ShadowToast.reset()
        // 1000 equals the whole balance and is still refused. Because 1000 is also above 800, this
        // shows the balance check runs before the maximum check.
        withdraw.type(R.id.etPoints to "1000")
        withdraw.tap(R.id.btnSubmit)
        toast(app.getString(R.string.err_recharge_wallet))
        withdraw.type(R.id.etPoints to "900")
        withdraw.tap(R.id.btnSubmit)
        toast(app.getString(R.string.err_maximum_withdrawal_value, "800"))
        withdraw.type(R.id.etPoints to "100")
        withdraw.tap(R.id.btnSubmit)
        toast(app.getString(R.string.err_minimum_withdrawal_value, "500"))
        // None of the refused requests debited the wallet.
        assertEquals(1000, backend.users.single().balance)
    }
}
