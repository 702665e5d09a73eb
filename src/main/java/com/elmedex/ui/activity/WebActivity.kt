/*
 * Hosts a payment page in a WebView, loaded from the "payment_url" extra, and finishes with
 * RESULT_OK once a page load reaches the configured redirect endpoint. The WebViewClient passes
 * payment-app URL schemes to external apps through intents and lets every other URL load in place.
 * The WebChromeClient sends pop-up windows into the main view and turns one specific alert into a
 * script call on the exposed "Android" interface. Page start and finish events drive the shared
 * spinner. Back first walks the WebView history, then needs two presses within two seconds to
 * leave.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.elmedex.databinding.ActivityWebBinding
import com.elmedex.utility.BaseActivity

class WebActivity : BaseActivity() {

    lateinit var binding: ActivityWebBinding
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * Set by the first back press at the start of history; the handler clears it again after 2000
     * ms.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * isRedirectUrl compares only the scheme, host and path with this value, so query strings and
     * trailing slashes do not affect the match.
     */
    private val redirectUrl= "https://payment-getway-t1gt.onrender.com/payment/webhook"

    /**
     * Bound to the main looper, so the flag reset runs on the same thread as onBackPressed.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // WebView settings
        binding.paymentWebView.settings.javaScriptEnabled = true
        binding.paymentWebView.settings.domStorageEnabled = true
        binding.paymentWebView.settings.databaseEnabled = true
        // Together with multiple-window support, this lets page calls such as window.open reach
        // onCreateWindow below instead of being ignored.
        binding.paymentWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.paymentWebView.settings.setSupportMultipleWindows(true)

        // Drop the WebView marker from the user agent
        val originalUA = binding.paymentWebView.settings.userAgentString
        // For example, a user agent ending "...; wv) ..." becomes "...;) ...". A bare "wv" with no
        // space before it passes the check but is left unchanged.
        if (originalUA?.contains("wv") == true) {
            binding.paymentWebView.settings.userAgentString = originalUA.replace(" wv", "")
        }

        // Page scripts reach this object as window.Android; the alert handler below relies on that
        // name.
        binding.paymentWebView.addJavascriptInterface(WebAppInterface(this), "Android")

        binding.paymentWebView.webChromeClient = object : WebChromeClient() {

            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                // This WebView is never shown; it only catches the pop-up's first navigation and
                // forwards that URL to the main view.
                val newWebView = WebView(this@WebActivity)
                // Pop-up windows load their URL in the main WebView
                newWebView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        binding.paymentWebView.loadUrl(url)
                        return true
                    }
                }
                // The new view must be handed over through the transport message and sent, or the
                // pop-up request is never served.
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()
                return true
            }

            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                // Other alert texts fall through to default handling.
                if (message.contains("Sharing not supported")) {
                    // Confirming dismisses the alert so the page's script can continue.
                    result.confirm()
                    // Prefers an image whose src contains "qr" and falls back to the first image;
                    // if the page has no image, nothing is shared.
                    view.evaluateJavascript(
                        "(function() { " +
                                "  var qrImage = document.querySelector('img[src*=\"qr\"]'); " +
                                "  if (!qrImage) { qrImage = document.querySelector('img'); } " +
                                "   if (qrImage) { Android.shareImage(qrImage.src); }" +
                                "})();", null
                    )
                    return true
                }
                return super.onJsAlert(view, url, message, result)
            }
        }

        binding.paymentWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return handleUrl(view, request.url.toString())
            }

            private fun handleUrl(view: WebView, url: String): Boolean {
                return when {
                    url.startsWith("phonepe:") -> {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(url.replaceFirst("phonepe", "upi"))
                                setPackage("com.phonepe.app")
                            }
                            startActivity(intent)
                            true
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(this@WebActivity, "PhonePe not installed", Toast.LENGTH_SHORT).show()
                            true
                        }
                    }
                    // These schemes go to any installed app that handles them, with no package
                    // set.
                    url.startsWith("upi:") || url.startsWith("paytm:") || url.startsWith("gpay:")
                            || url.startsWith("paytmmp:") || url.startsWith("amazonpay:") -> {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                            true
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(this@WebActivity, "Payment app not installed", Toast.LENGTH_SHORT).show()
                            true
                        }
                    }
                    else -> false
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // showProgress cancels any running animator, so repeated page starts still leave
                // one spinner.
                showProgress()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                hideProgress()
                url?.let {
                    // Checked after every finished load, including redirects, so arriving at the
                    // endpoint with any query string counts as completion.
                    if (isRedirectUrl(it)) {
                        Toast.makeText(this@WebActivity, "Payment completed", Toast.LENGTH_SHORT).show()
                        // This is the only place the result is set to OK; leaving with back keeps
                        // the default canceled result.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }

        // Load payment URL
        val paymentUrl = intent.getStringExtra("payment_url")
        // A null or empty extra ends the screen at once, and the return skips loadUrl.
        if (paymentUrl.isNullOrEmpty()) {
            Toast.makeText(this, "Invalid payment URL", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        binding.paymentWebView.loadUrl(paymentUrl)
    }

    @SuppressLint("GestureBackNavigation")
    override fun onBackPressed() {
        // Back steps through the page history before the exit prompt is considered.
        if (binding.paymentWebView.canGoBack()) {
            binding.paymentWebView.goBack()
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed()
                return
            }

            doubleBackToExitPressedOnce = true
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show()

            // The window closes 2000 ms after the first press; a second press after that shows the
            // toast again.
            handler.postDelayed({
                doubleBackToExitPressedOnce = false
            }, 2000)
        }
    }

    /**
     * Same spinner logic as page start uses: any previous animator is cancelled before a new
     * infinite one-second rotation starts.
     */
    fun showProgress() {
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE
        rotationAnimator = ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    /**
     * Clearing the reference as well lets the next showProgress start cleanly.
     */
    fun hideProgress() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Scheme and host are compared ignoring case, and paths are compared exactly after trailing
     * slashes are trimmed; two null paths count as equal.
     */
    private fun isRedirectUrl(url: String): Boolean {
        val loaded = Uri.parse(url)
        val expected = Uri.parse(redirectUrl)
        return loaded.scheme.equals(expected.scheme, ignoreCase = true) &&
                loaded.host.equals(expected.host, ignoreCase = true) &&
                loaded.path?.trimEnd('/') == expected.path?.trimEnd('/')
    }
}
