/*
 * Shows a two-column grid of betting-type tiles for one market and starts the screen for the
 * tapped tile. The market's gameId, gameName and gameType arrive as intent extras and are passed
 * on unchanged to whichever activity is opened. Tile order in createGameList, span widths in init
 * and the when in onListClick all use the same position numbers, so changing one of them means
 * updating the other two.
 */
package com.elmedex.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.elmedex.R
import com.elmedex.databinding.ActivityGameListBinding
import com.elmedex.ui.adapter.GameListAdapter
import com.elmedex.utility.BaseActivity
import com.elmedex.utility.listener.OnItemClickListener
import org.json.JSONObject

class GameListActivity : BaseActivity(), OnItemClickListener {
    lateinit var binding: ActivityGameListBinding
    lateinit var adapter: GameListAdapter
    lateinit var list: ArrayList<Int>
    /**
     * Each of these falls back to an empty string when the launching intent lacks that extra.
     */
    var gameId = ""
    var gameName = ""
    var gameType = ""
    /**
     * Assigned only inside the when in onListClick, so each tapped position needs a matching
     * branch.
     */
    lateinit var i: Intent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        gameId = intent.getStringExtra("gameId") ?: ""
        gameName = intent.getStringExtra("gameName") ?: ""
        gameType = intent.getStringExtra("gameType") ?: ""

        setToolbar()
        createGameList()
        adapter = GameListAdapter(list, this)
        val gridLayoutManager = GridLayoutManager(this, 2)
        // Positions 4 and 7 take both columns. This gives rows of 0 and 1, then 2 and 3, then 4
        // alone, then 5 and 6, then 7 alone.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (position) {
                    0, 1, 2, 3,5,6 -> 1
                    else -> 2
                }
            }
        }

        binding.rvGameList.layoutManager = gridLayoutManager
        binding.rvGameList.adapter = adapter
    }

    fun createGameList() {
        // Holds drawable resource ids. A tile's index in this list is also its position for spans
        // and clicks.
        list = arrayListOf(
            R.drawable.ic_single_digit,
            R.drawable.ic_jodi_digit,
            R.drawable.ic_single_pana,
            R.drawable.ic_double_pana,
            R.drawable.ic_triple_pana,
            R.drawable.ic_half_sangam,
            R.drawable.ic_full_sangam,
            R.drawable.ic_sp_motor,
        )
    }

    /**
     * Positions 0 to 7 follow the drawable order in createGameList.
     */
    override fun onListClick(position: Int) {
        when (position) {
            0 -> i = Intent(this, SingleDigitActivity::class.java)
            1 -> i = Intent(this, JodiDigitActivity::class.java)
            2 -> i = Intent(this, SinglePanaActivity::class.java)
            3 -> i = Intent(this, DoublePanaActivity::class.java)
            4 -> i = Intent(this, TriplePanaActivity::class.java)
            5 -> i = Intent(this, HalfSangamActivity::class.java)
            6 -> i = Intent(this, FullSangamActivity::class.java)
            // SP Motor reads the market as GameListModel JSON and the session as "Open"/"Close".
            7 -> i = Intent(this, SpMotorActivity::class.java)
                .putExtra("data", JSONObject().put("_id", gameId).put("gameName", gameName).toString())
                .putExtra("type", gameType.replaceFirstChar { it.uppercase() })
        }
        // These extras are added after the when, so the SP Motor intent carries them as well as
        // its own data and type.
        i.putExtra("gameId", gameId)
        i.putExtra("gameName", gameName)
        i.putExtra("gameType", gameType)
        startActivity(i)
    }

    fun setToolbar() {
        // The title is the market name from the intent, and it is blank if none was passed.
        binding.tvToolbarTitle.text = gameName
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
