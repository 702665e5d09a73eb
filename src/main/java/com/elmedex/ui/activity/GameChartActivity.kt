/*
 * Shows a list of main games fetched from the server and opens a summary screen for the tapped
 * one. init builds an empty gameList, hands that same list to ChartAdapter, and only then calls
 * getGameList. The success callback of getGameList refills the list in place and tells the adapter
 * to redraw. Taps come back through onListClick with an adapter position that indexes gameList.
 */
package com.elmedex.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.elmedex.R
import com.elmedex.databinding.ActivityGameChartBinding
import com.elmedex.ui.adapter.ChartAdapter
import com.elmedex.utility.ApiCallback
import com.elmedex.utility.ApiClient
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.MessageUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.listener.OnItemClickListener
import com.elmedex.utility.model.GameListModel
import com.elmedex.utility.model.GameResponse

class GameChartActivity : BaseActivity(), OnItemClickListener {
    lateinit var binding: ActivityGameChartBinding
    lateinit var prefUtils: PrefUtils
    /**
     * Shared with ChartAdapter by reference. It is cleared and refilled rather than replaced, so
     * the adapter keeps seeing the current rows.
     */
    lateinit var gameList: ArrayList<GameListModel>
    lateinit var adapter: ChartAdapter


    fun getGameList() {
        // With no stored user, the request is sent with an empty token.
        val token = prefUtils.userModel?.token ?: ""
        ApiClient.getRequest(token, "admin/main-games", object : ApiCallback {
            // Failures update nothing on screen, so the list stays as it was, which is empty on
            // first load.
            override fun onError(json: String?) {
                try {
                    runOnUiThread {
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onSuccess(json: String?) {
                try {
                    runOnUiThread {
                        // An empty or null body is ignored, leaving the previous rows in place.
                        if (!TextUtils.isEmpty(json)) {
                            val resp = Gson().fromJson(json, GameResponse::class.java)
                            if (resp.isStatus) {
                                // Clearing before adding replaces the old rows, so a repeated call
                                // does not duplicate entries.
                                gameList.clear()
                                val data = resp.data
                                gameList.addAll(data)
                                runOnUiThread {
                                    adapter.notifyDataSetChanged()
                                }

                            } else {
                                // A response with status false keeps the old rows and only shows
                                // the oops message.
                                MessageUtils.showToast(
                                    this@GameChartActivity,
                                    getString(R.string.oops)
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        prefUtils = PrefUtils(this)
        setToolbar()
        gameList = arrayListOf()
        binding.tvToolbarTitle.text = getString(R.string.games_chart)
        binding.rvGameChart.layoutManager = LinearLayoutManager(this)
        // gameList must exist before this line, and the adapter before getGameList, because the
        // network callback writes to both.
        adapter = ChartAdapter(gameList, this)
        binding.rvGameChart.adapter = adapter
        getGameList()
    }

    override fun onListClick(position: Int) {
        val intent = Intent(this,SummaryActivity::class.java)
        // SummaryActivity receives the game name under the "ids" key, not an id.
        intent.putExtra("ids",gameList[position].gameName)
        startActivity(intent)
    }

    fun setToolbar() {
        binding.tvToolbarTitle.text = getString(R.string.games_chart)
        binding.ivBack.setOnClickListener {
            finish()
        }
    }


}
