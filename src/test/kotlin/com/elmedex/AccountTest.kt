/*
 * Robolectric tests of the account flow: splash routing, registration, sign-in after logout, the
 * contact buttons and the login error messages. Each test drives real activities through their
 * bindings and waits for the asynchronous reply with waitFor. It then checks the intent an
 * activity started, the stored prefs, the backend's users, or the latest toast or snackbar.
 */
package com.elmedex

import android.content.Intent
import android.widget.Toast
import com.elmedex.ui.activity.LoginActivity
import com.elmedex.ui.activity.MainActivity
import com.elmedex.ui.activity.SignupActivity
import com.elmedex.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class AccountTest : AppTest() {

    /**
     * Launches the splash, waits until it has started another activity, and returns that
     * activity's class name.
     */
    private fun splashOpens(): String {
        val splash = launch(SplashActivity::class.java).get()
        waitFor("the splash delay") { org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity() != null }
        return started(splash)!!.component!!.className
    }

    @Test
    fun launchRoutesToSignupWithoutUserAndToMainWithOne() {
        // With no stored user the splash opens sign-up; after signedIn it opens Main.
        assertEquals(SignupActivity::class.java.name, splashOpens())
        signedIn()
        assertEquals(MainActivity::class.java.name, splashOpens())
    }

    @Test
    fun registerCreatesTheUserAndOpensMain() {
        signedIn("9000000000")
        // Cleared so the sign-up screen starts with no stored session.
        prefs.clearAllPreferences()
        val signup = launch(SignupActivity::class.java).get()
        signup.binding.tvUserName.setText("Ravi")
        signup.binding.tvMobile.setText("9123456789")
        signup.binding.tvPassword.setText("secret1")
        signup.binding.tvConfirmPassword.setText("secret1")
        signup.binding.btnRegister.performClick()
        waitFor("Main") { started(signup)?.component?.className == MainActivity::class.java.name }
        // single fails if the new phone was stored twice or not at all.
        assertEquals("Ravi", backend.users.single { it.phone == "9123456789" }.name)
        // Registration also stores the new user's app status locally.
        assertEquals("9123456789", prefs.getAppStatusModel()!!.data!!.phone)
    }

    /**
     * Clicks login and returns at once; callers wait for the outcome themselves.
     */
    private fun login(phone: String, password: String): LoginActivity {
        val login = launch(LoginActivity::class.java).get()
        login.binding.tvMobile.setText(phone)
        login.binding.tvPassword.setText(password)
        login.binding.btnLogin.performClick()
        return login
    }

    @Test
    fun signInAfterLogoutOpensMain() {
        signedIn("9876543210", "secret1")
        prefs.clearAllPreferences() // as logout does
        val login = login("9876543210", "secret1")
        var main: Intent? = null
        waitFor("Main") { started(login)?.also { main = it } != null }
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        assertEquals("9876543210", prefs.getAppStatusModel()!!.data!!.phone)
        // Main is launched with the very intent login started, and only once the settings are
        // stored.
        waitFor("the settings") { prefs.getSettingsResponse() != null }
        launch(MainActivity::class.java, main).get()
    }

    @Test
    fun contactButtonsReachTheSupportNumbers() {
        val login = launch(LoginActivity::class.java).get()
        login.binding.imgwhatsapp.performClick()
        assertEquals("https://api.whatsapp.com/send?phone=9000000002", started(login)!!.dataString)
        login.binding.imgcall.performClick()
        // The dial URI keeps the space after "tel:" exactly as the app builds it.
        assertEquals("tel: 9000000001", started(login)!!.dataString)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        signedIn("9876543210", "secret1")
        prefs.clearAllPreferences()
        login("9876543210", "wrong12")
        waitFor("toast") { ShadowToast.getLatestToast() != null }
        // The toast repeats the server's message verbatim.
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyOrShortPhoneShowsItsError() {
        login("", "secret1").shows(app.getString(R.string.err_mobile_number_blank))
        // Clears the earlier snackbar so the next shows check sees only the length error.
        resetSnackbars()
        // Nine digits give the length error rather than the blank one.
        login("987654321", "secret1").shows(app.getString(R.string.err_mobile_number_length))
    }
}
