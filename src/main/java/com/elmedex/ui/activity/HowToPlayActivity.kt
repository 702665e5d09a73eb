/*
 * Fetches a how-to-play video list and lets the user open the first video's YouTube link. onCreate
 * inflates the view binding and calls init, which sets up the toolbar and watch button and then
 * starts the request. showProgress spins the progress bar until a callback calls hideProgress. On
 * success the JSON is parsed and tvLink and videoLink are filled in, and the watch button reads
 * videoLink. Both callbacks switch to the UI thread with runOnUiThread before touching any view.
 */
package com.elmedex.ui.activity

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import com.elmedex.R
import com.elmedex.databinding.ActivityHowToPlayBinding
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import org.json.JSONObject

class HowToPlayActivity : BaseActivity() {

    lateinit var binding: ActivityHowToPlayBinding
    /**
     * Null whenever no spinner is running; showProgress replaces it and hideProgress clears it.
     */
    var rotationAnimator: ObjectAnimator? = null
    lateinit var prefUtils: PrefUtils
    /**
     * Left uninitialized if the request fails or returns no usable data, so readers must check
     * isInitialized first.
     */
    lateinit var videoLink: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHowToPlayBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        init()

    }

    fun init() {
        prefUtils = PrefUtils(this)

        setToolbar()

        binding.btnWatch.setOnClickListener{
            // The link is only set once the video list has loaded
            if(::videoLink.isInitialized && !TextUtils.isEmpty(videoLink)) {
                // Intent.ACTION_VIEW throws ActivityNotFoundException when no installed app can
                // open the URI; that case also shows the oops toast.
                try {
                    val uri = Uri.parse(videoLink)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    MessageUtils.showToast(this, getString(R.string.oops))
                }
            }else{
                MessageUtils.showToast(this, getString(R.string.oops))
            }
        }

        howToPlay()

    }

    fun setToolbar() {
       binding.tvToolbarTitle.text = getString(R.string.how_ply)
       binding.ivBack.setOnClickListener {
            finish()
        }
    }

    fun showProgress() {
        // Cancelling first keeps a second call from leaving an earlier infinite animation running
        // on the same bar.
        rotationAnimator?.cancel()
        binding.progressBar.visibility = View.VISIBLE
        // Turns the bar through 360 degrees every 1000 ms at constant speed, repeating until
        // hideProgress cancels it.
        rotationAnimator =
            ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f).apply {
                duration = 1000L
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE

                start()
            }
    }

    fun hideProgress() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.progressBar.visibility = View.GONE
    }

    fun howToPlay(){
        showProgress()
        // With no stored user or token, an empty string is sent as the token.
        ApiClient.getRequest(
            prefUtils.getUserModel()?.token ?: "",
            "user/videos",
            object : ApiCallback {
                // Only the spinner is hidden here, so videoLink stays unset and the watch button
                // keeps showing the toast.
                override fun onError(error: String?) {
                    runOnUiThread {
                        hideProgress()
                    }
                }

                override fun onSuccess(response: String?) {
                    runOnUiThread {
                        hideProgress()
                        if (!response.isNullOrEmpty()) {
                            try {
                                val jsonObject = JSONObject(response)
                                // A missing or false "status" makes optBoolean return false, and
                                // the screen keeps its previous text.
                                if (jsonObject.optBoolean("status")) {
                                    val dataArray = jsonObject.optJSONArray("data")
                                    if (dataArray != null && dataArray.length() > 0) {
                                        // Only the first entry is used; for example, a "data"
                                        // array of three videos shows the first video's title.
                                        val obj = dataArray.getJSONObject(0)
                                        binding.tvLink.text = obj.optString("title","")
                                        // The watch button opens the video of this id. An empty
                                        // youtubeId also leads to the toast.
                                        videoLink = obj.optString("youtubeId","").let { if (it.isEmpty()) it else "https://www.youtube.com/watch?v=$it" }
                                        val youtubeId = obj.optString("youtubeId","")
                                        val description = obj.optString("description","")
                                        val duration = obj.optString("duration","")
                                    }
                                }
                            } catch (e: Exception) {
                                // Malformed JSON is caught here, so the screen stays without a
                                // link instead of crashing.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        )
    }


}
