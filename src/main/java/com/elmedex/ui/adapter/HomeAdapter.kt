/*
 * Binds a list of games to rows that show today's result, today's open and close times and a
 * running or closed status, and routes row taps by the current time. onBindViewHolder drives each
 * row. It calls formatGameResult against mainResultData, then getTodayTimes, which also writes the
 * shared fields scheduleMarketStatus, gameOpenTime and gameCloseTime, so the status must be read
 * right after that call. A tap either shows an error through showError, as a top snackbar with a
 * shake, or passes the game id, name and session to the listener.
 */
package com.elmedex.ui.adapter

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.elmedex.R
import com.elmedex.utility.DateUtils
import com.elmedex.utility.PrefUtils
import com.elmedex.utility.listener.OnGameListItemClickListener
import com.elmedex.utility.model.GameListModel
import com.elmedex.utility.model.MainResultData
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HomeAdapter(
    private val mainResultData: ArrayList<MainResultData>,
    private val itemList: ArrayList<GameListModel>,
    private val itemClickListener: OnGameListItemClickListener,
    val context: Context,
    val rlMain: CoordinatorLayout
) :
    RecyclerView.Adapter<HomeAdapter.ViewHolder>() {

    /**
     * Reassigned from itemClickListener on every bind, so it is initialized only once a row has
     * been bound.
     */
    private lateinit var onGameListItemClickListener: OnGameListItemClickListener
    lateinit var dateUtils: DateUtils
    lateinit var prefUtils: PrefUtils
    /**
     * Holds the flag of whichever row getTodayTimes handled last, so it means nothing for a row
     * outside that row's own bind.
     */
    private var scheduleMarketStatus: Boolean = false
    private lateinit var gameOpenTime: String
    private lateinit var gameCloseTime: String
    override fun getItemCount(): Int {
        return itemList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvOpenBidTime: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tvOpenBidTime)
        val tvCloseBidTime: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tvCloseBidTime)
        val tvMarketNumber: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tvMarketNumber)
        val tvMarketStatus: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tvMarketStatus)
        val ivMarketStatus: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.ivMarketStatus)
        val tvMarketName: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tvMarketName)
        val ivChart: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.ivChart)
    }

    /**
     * Finds the first entry for this game whose resultDate, parsed as UTC with milliseconds, falls
     * on today in the device's default time zone. It formats that entry as open panna, both
     * digits, then close panna, and missing or empty parts become asterisks. For example, an open
     * panna "123" with digit "6" and no close part gives "123 - 6* - ***". With no match it
     * returns "*** - ** - ***".
     */
    fun formatGameResult(gameName: String): String {
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        val result = mainResultData.find {
            // A resultDate that fails to parse becomes null, so that entry can never match.
            val resultDate = try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                inputFormat.parse(it.resultDate)
            } catch (e: Exception) {
                null
            }
            val datePart = resultDate?.let {
                // Because this formats in the default zone, a result stamped late in UTC can count
                // as the next local day.
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it)
            }
            it.gameName == gameName && datePart == currentDate
        }

        return if (result != null) {
            val openPanna = result.openPanna?.panna?.takeIf { it.isNotEmpty() } ?: "***"
            val openDigit = result.openPanna?.digit?.takeIf { it.isNotEmpty() } ?: "*"
            val closeDigit = result.closePanna?.digit?.takeIf { it.isNotEmpty() } ?: "*"
            val closePanna = result.closePanna?.panna?.takeIf { it.isNotEmpty() } ?: "***"

            "$openPanna - $openDigit$closeDigit - $closePanna"
        } else {
            "*** - ** - ***"
        }
    }

    /**
     * Picks today's schedule from the model by the device's weekday and turns its 24-hour open and
     * close strings into 12-hour text, so "14:30" becomes "02:30 PM". It also stores that day's
     * market flag and raw times in the adapter's fields.
     */
    fun getTodayTimes(model: GameListModel): Pair<String, String> {
        val calendar = Calendar.getInstance()
        val day = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY ->  "monday"
            Calendar.TUESDAY -> "tuesday"
            Calendar.WEDNESDAY -> "wednesday"
            Calendar.THURSDAY -> "thursday"
            Calendar.FRIDAY ->  "friday"
            Calendar.SATURDAY ->  "saturday"
            else ->  "sunday"
        }

        val daySchedule = when (day) {
            "monday" ->  model.schedule.monday
            "tuesday" ->  model.schedule.tuesday
            "wednesday" -> model.schedule.wednesday
            "thursday" -> model.schedule.thursday
            "friday" ->  model.schedule.friday
            "saturday" -> model.schedule.saturday
            else ->  model.schedule.sunday
        }

        val inputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

        // A time that cannot be parsed shows the fixed text "00:00 AM" instead of failing the
        // bind.
        val openTime = try {
            val time = inputFormat.parse(daySchedule.openTime)
            outputFormat.format(time ?: Date())
        } catch (e: Exception) {
            "00:00 AM"
        }

        val closeTime = try {
            val time = inputFormat.parse(daySchedule.closeTime)
            outputFormat.format(time ?: Date())
        } catch (e: Exception) {
            "00:00 AM"
        }

        // Update status flag
        scheduleMarketStatus = daySchedule.isMarketStatus
        gameOpenTime=daySchedule.openTime
        gameCloseTime=daySchedule.closeTime
        return Pair(openTime, closeTime)
    }

    /**
     * Rebuilds the helpers on every bind, and PrefUtils takes the row's own context.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onGameListItemClickListener = itemClickListener
        dateUtils = DateUtils()
        prefUtils = PrefUtils(holder.itemView.context)
        val item = itemList[position]

        holder.tvMarketName.text = item.gameName
        holder.tvMarketNumber.text = formatGameResult(item.gameName)
        // Must run before isMarketRunning is computed below, since it sets scheduleMarketStatus
        // for this item.
        val (openTime, closeTime) = getTodayTimes(item)
        holder.tvOpenBidTime.text = openTime
        holder.tvCloseBidTime.text = closeTime

        // The !! throws if no app status model is stored in prefs. A null data or null flag leaves
        // appStatus null, and the checks below treat that as not true.
        val appStatus = prefUtils.appStatusModel!!.data?.globel_batting
        // Captured per row, since scheduleMarketStatus is overwritten by every bind
        val isMarketRunning = scheduleMarketStatus && item.isCurrentMarketStatus

        if (isMarketRunning) {
            holder.tvMarketStatus.text = "Market Running"
            holder.tvMarketStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_green_dark
                )
            )
            // The play icon is visible only when the market is running and the global flag is
            // true.
            holder.ivMarketStatus.visibility = if (appStatus == true) View.VISIBLE else View.GONE
            holder.ivMarketStatus.setImageResource(R.drawable.ic_play_positive)
        } else {
            holder.tvMarketStatus.text = "Market Closed"
            holder.tvMarketStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_dark
                )
            )
            holder.ivMarketStatus.visibility = View.GONE
            holder.ivMarketStatus.setImageResource(R.drawable.ic_play_negative)
        }
        // The order of checks matters: the global flag comes first, then the market state, then
        // the time window.
        holder.itemView.setOnClickListener {
            when {
                appStatus != true -> {
                    showError(holder, "Batting Closed")
                }
             isMarketRunning  -> {
                 // Parses back the 12-hour strings that getTodayTimes built for this row.
                 val formatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault())
                 val openLocal = LocalTime.parse(openTime, formatter)
                 val closeLocal = LocalTime.parse(closeTime, formatter)
                 val currentLocal = LocalTime.now()
                 Log.d("TimeCheck", "Current: $currentLocal, Open: $openLocal, Close: $closeLocal")

                 // A tap before open time starts the "open" session, and a tap between open and
                 // close starts the "close" session. For example, with open 10:00 AM and close
                 // 12:00 PM, a tap at 11:00 gives "close" and a tap at 12:30 shows the error.
                 if (currentLocal.isBefore(openLocal)) {
                     onGameListItemClickListener.itemclick(item.id, item.gameName, "open")
                 } else if (currentLocal.isBefore(closeLocal)) {
                     onGameListItemClickListener.itemclick(item.id, item.gameName, "close")
                 } else {
                     showError(holder, "Market Closed")
                 }
                }
                else -> {
                    showError(holder, "Game Closed")
                }
            }
        }
        // A chart tap skips every status and time check.
        holder.ivChart.setOnClickListener {
            onGameListItemClickListener.itemclickChart(item.gameName)
        }

    }

    /**
     * Inflates item_home_row_list without attaching it, because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_home_row_list, parent, false)
        return ViewHolder(view)

    }

    /**
     * Shakes the tapped row and shows a short snackbar in rlMain, moved to the top edge with no
     * margins. The layout params cast needs the snackbar's view to sit in a CoordinatorLayout.
     */
    fun showError(holder: ViewHolder, message: String) {
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(holder.itemView.context, R.anim.shake))
        val snackbar = Snackbar.make(rlMain, message, Snackbar.LENGTH_SHORT)
        val layoutParams = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP
        layoutParams.setMargins(0, 0, 0, 0)
        snackbar.view.layoutParams = layoutParams
        snackbar.show()
    }

}
