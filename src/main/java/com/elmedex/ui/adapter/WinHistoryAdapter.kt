/*
 * Shows win history entries in a RecyclerView through ItemRowHistoryBinding. onBindViewHolder
 * casts each entry to WinHistoryItem, and UserViewHolder.bind fills the time, game name, game
 * type, bid type, session and win amount. It then picks which digits to show from the market type,
 * game type and session. updateList replaces the contents in place and redraws every row.
 */
package com.elmedex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmedex.databinding.ItemRowHistoryBinding
import com.elmedex.utility.model.win_history_respones.WinHistoryItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class WinHistoryAdapter(
    private val context: Context,
    private var list: MutableList<Any>
) : RecyclerView.Adapter<WinHistoryAdapter.UserViewHolder>() {

    /**
     * Converts a UTC timestamp in the fixed millisecond pattern to local time. The output gives
     * the month without a leading zero, then day, year and 12-hour time. Input that cannot be
     * parsed is returned as is.
     */
    fun formatDateTime(isoDate: String): String {
        return try {
            val inputFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            val outputFormat = SimpleDateFormat("M/dd/yyyy, hh:mm a", Locale.getDefault())
            outputFormat.timeZone = TimeZone.getDefault() // Local time

            val date: Date = inputFormat.parse(isoDate)!!
            outputFormat.format(date)
        } catch (e: Exception) {
            isoDate // Fallback
        }
    }

    inner class UserViewHolder(val binding: ItemRowHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WinHistoryItem, i: Int) {
            binding.tvOpenTime.text = formatDateTime(item.transactionId.createdAt)
            binding.tvName.text = item.gameId.gameName
            binding.tvGameType.text = "Game Type:- " + item.subBid.gameType
            binding.tvBidType.text = "Bid Type:- " + item.marketType
            binding.tvSession.text = "Session:- " + item.subBid.session
            binding.tvAmount.text = "Win Amount:- ₹" + item.winAmount

            // For main markets the game type decides the digits. Half sangam pairs the open digit
            // with the close panna for the Open session, and the open panna with the close digit
            // otherwise. Full sangam pairs both pannas, and the listed jodi and bracket types show
            // the open digit.
            if (item.marketType.equals("main", ignoreCase = true)) {
                when (item.subBid.gameType) {
                    "half-sangam" -> {
                        if (item.subBid.session.equals("Open", ignoreCase = true)) {
                            binding.tvDigit.text = "${item.subBid.openDigit} - ${item.subBid.closePanna}"
                        } else {
                            binding.tvDigit.text = "${item.subBid.openPanna} - ${item.subBid.closeDigit}"
                        }
                    }
                    "full-sangam" -> {
                        binding.tvDigit.text =
                            "${item.subBid.openPanna} - ${item.subBid.closePanna}"
                        // These types overwrite the session text with "No session". Every bind
                        // writes the real session first, so a recycled row still shows it for
                        // other game types.
                        binding.tvSession.setText("No session") // Clear session for full sangam

                    }
                    "red-bracket" -> {
                        binding.tvDigit.text = item.subBid.openDigit
                        binding.tvSession.setText("No session") // Clear session for red bracket
                    }
                    "digit-base-jodi" -> {
                        binding.tvDigit.text = item.subBid.openDigit
                        binding.tvSession.setText("No session") // Clear session for digit base
                    }
                    "jodi-digit" -> {
                        binding.tvDigit.text = item.subBid.openDigit
                        binding.tvSession.setText("No session") // Clear session for jodi digit
                    }
                    else -> {
                        if (item.subBid.session.equals("Open", ignoreCase = true)) {
                            binding.tvDigit.text = item.subBid.openDigit
                        } else {
                            binding.tvDigit.text = item.subBid.closeDigit
                        }
                    }
                }
            } else if (item.marketType.equals("starline", ignoreCase = true) || item.marketType.equals("galidisawar", ignoreCase = true)) {
                binding.tvDigit.text = item.subBid.digit
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = ItemRowHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(bidDataList[position] as WinHistoryItem, position)
    }

    override fun getItemCount(): Int {
        return bidDataList.size
    }

    fun updateList(newList: List<Any>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }
    /**
     * bidDataList is the same list object as list. So the in-place clear and addAll in updateList
     * change what getItemCount and onBindViewHolder read.
     */
    private var bidDataList: MutableList<Any> = list
}
