package com.elmedex

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.sun.net.httpserver.HttpServer
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.UserModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.UserStatusViewModel
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

/** Runs the app under Robolectric against the backend stand-in of stubs/backend. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val backend: Backend by lazy { Backend(File("stubs/backend")).also { it.start() } }
    }

    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = PrefUtils(app)

    @Before
    fun resetBackend() {
        backend.users.clear()
        for ((key, value) in JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject.entrySet()) backend.data.add(key, value)
        backend.gatewayPays = false
        // Each test has a new Application; the view model factory would keep the first one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        resetSnackbars()
        internet(true)
    }

    /** Whether the device is online: whether the active network offers internet. */
    fun internet(on: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Runs the block with the app pointed at a server that answers every request with an error page. */
    fun brokenServer(code: Int, block: () -> Unit) {
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { it.sendResponseHeaders(code, 0); it.responseBody.use { out -> out.write("<html>Bad gateway</html>".toByteArray()) } }
        server.start()
        val backendUrl = ApiClient.baseUrl
        ApiClient.baseUrl = "http://localhost:${server.address.port}/"
        try { block() } finally { ApiClient.baseUrl = backendUrl; server.stop(0) }
    }

    /** Lets the main looper run until the condition holds (replies come from other threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** A new snackbar queue, which would otherwise wait for a snackbar of an earlier screen or test. */
    fun resetSnackbars() =
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)

    /** Lets replies already on their way arrive (a screen's own start-up requests). */
    fun settle() {
        val until = System.currentTimeMillis() + 500
        waitFor("replies") { System.currentTimeMillis() > until }
    }

    /** Registers a user through the backend and stores the session, status and settings as the app does. */
    fun signedIn(phone: String = "9876543210", password: String = "secret1"): UserModel {
        var reply: String? = null
        ApiClient.postFormDataRequest("", "user/register", mapOf("name" to "Asha", "phone" to phone, "password" to password),
            object : ApiCallback {
                override fun onSuccess(response: String?) { reply = response }
                override fun onError(error: String?) { reply = error }
            })
        waitFor("register") { reply != null }
        val user = Gson().fromJson(reply, UserModel::class.java)
        prefs.saveUserModel(user)
        val viewModel = UserStatusViewModel(app)
        viewModel.checkLoginStatus()
        viewModel.requiredUpdate()
        waitFor("status and settings") { prefs.getAppStatusModel()?.data != null && prefs.getSettingsResponse() != null }
        return user
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup()

    /** The next activity that the app started, or null. */
    fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Every activity the app started since the last look, oldest first. */
    fun allStarted(activity: Activity): List<Intent> = generateSequence { started(activity) }.toList()

    /** Lays a view out at phone size, so that lists bind their rows. */
    fun layOut(view: View, height: Int = 1280) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 720, height)
    }

    /** The texts a person sees in the view tree (a hint where a field is empty). */
    fun texts(view: View, all: Boolean = false): List<String> = when {
        view.visibility != View.VISIBLE && !all -> emptyList()
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), all) }
        else -> emptyList()
    }

    fun Activity.type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }
    fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits until the activity's window holds the text (a snackbar's as soon as it is added). */
    fun Activity.shows(text: String) = waitFor("\"$text\"") { texts(window.decorView, all = true).contains(text) }

    /** Taps the view and waits for the message it gives, on a fresh snackbar queue. */
    fun Activity.tapShows(id: Int, text: String) {
        resetSnackbars()
        tap(id)
        shows(text)
    }
}
