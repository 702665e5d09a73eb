/*
 * Shows the signed-in user's notifications in a list fetched once when the screen is created. The
 * adapter is built around notificationList itself. getNotifications therefore replaces that list's
 * contents in place and tells the adapter the whole set changed. A status of false or a network
 * error shows a generic toast.
 */
package com.elmedex.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmedex.R
import com.elmedex.ui.adapter.NotificationAdapter
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.model.NotificationItem
import org.json.JSONObject

class NotificationActivity : BaseActivity() {
    lateinit var prefUtils: PrefUtils
    /**
     * Never reassigned, because the adapter holds this exact list.
     */
    private val notificationList = arrayListOf<NotificationItem>()
    lateinit var adapter: NotificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        prefUtils = PrefUtils(this)
        adapter = NotificationAdapter(notificationList)
        val rvNotifications = findViewById<RecyclerView>(R.id.rvNotifications)
        rvNotifications.layoutManager = LinearLayoutManager(this)
        rvNotifications.adapter = adapter
        getNotifications()
    }

    /**
     * Loads the user's notifications from "user/notifications" into the list.
     */
    fun getNotifications() {
        ApiClient.getRequest(prefUtils.getUserModel()?.token ?: "", "user/notifications", object : ApiCallback {
            override fun onSuccess(response: String?) {
                runOnUiThread {
                    // An empty reply changes nothing and shows no message.
                    if (!TextUtils.isEmpty(response)) {
                        val jsonObject = JSONObject(response!!)
                        if (jsonObject.optBoolean("status")) {
                            // The TypeToken keeps the ArrayList<NotificationItem> element type,
                            // which Gson needs to build NotificationItem objects rather than maps.
                            val type = object : TypeToken<ArrayList<NotificationItem>>() {}.type
                            // Cleared first so a repeated load replaces the list instead of
                            // appending to it.
                            notificationList.clear()
                            notificationList.addAll(Gson().fromJson<ArrayList<NotificationItem>>(jsonObject.optString("data"), type))
                            adapter.notifyDataSetChanged()
                        } else {
                            MessageUtils.showToast(this@NotificationActivity, getString(R.string.oops))
                        }
                    }
                }
            }

            override fun onError(error: String?) {
                // The error text is dropped; only the generic message appears.
                runOnUiThread { MessageUtils.showToast(this@NotificationActivity, getString(R.string.oops)) }
            }
        })
    }
}
