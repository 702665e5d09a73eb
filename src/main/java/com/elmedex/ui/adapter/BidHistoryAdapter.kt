/*
 * Renders bid history rows through view binding. It formats the ISO creation time and chooses
 * which digits or pannas to show from the bid type, game type and session. bidDataList starts as
 * the same list object as list. updateList clears and refills that object in place, which changes
 * what getItemCount and onBindViewHolder read, and then calls notifyDataSetChanged for a full
 * redraw.
 */
package com.elmedex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmedex.databinding.ItemRowHistoryBinding
import com.elmedex.utility.model.BidItem
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class BidHistoryAdapter(
    private val context: Context,
    private var list: MutableList<BidItem>
) : RecyclerView.Adapter<BidHistoryAdapter.UserViewHolder>() {

    var bidDataList: MutableList<BidItem> = list

    override fun getItemCount(): Int = bidDataList.size

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(bidDataList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = ItemRowHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return UserViewHolder(binding)
    }

    inner class UserViewHolder(val binding: ItemRowHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BidItem, position: Int) {
            binding.tvOpenTime.text = formatDateTime(item.createdAt)
            binding.tvName.text = item.game.gameName
            binding.tvGameType.text = "Game Type:- " + item.gameType
            binding.tvBidType.text = "Bid Type:- " + item.bidType
            // Set for every bid first; the Main game types below that have no session then
            // overwrite it with "No session".
            binding.tvSession.text = "Session:- " + item.session
            binding.tvAmount.text = "Bid Amount:- ₹" + item.amount
            // Main bids pick the digit text by game type. Starline and Galidisawar bids show
            // openDigit only. Any other bid type leaves tvDigit as it already was.
            if (item.bidType.equals("Main", ignoreCase = true)) {
                when (item.gameType) {
                    "digit-base-jodi" -> {
                        binding.tvDigit.text = item.openDigit
                        binding.tvSession.text="No session"
                    }

                    "jodi-digit" -> {
                        binding.tvDigit.text = item.openDigit
                        binding.tvSession.text="No session"
                    }


                    "half-sangam" -> {
                        // An Open session shows openDigit - closePanna, and any other session
                        // shows openPanna - closeDigit; for example, open digit 5 with close panna
                        // 123 gives "5 - 123".
                        val digitText = if (item.session.equals("Open", ignoreCase = true)) {
                            item.openDigit + " - " + item.closePanna
                        } else {
                            item.openPanna + " - " + item.closeDigit
                        }
                        binding.tvDigit.text = digitText
                    }

                    "full-sangam" -> {
                        binding.tvDigit.text = item.openPanna + " - " + item.closePanna
                        binding.tvSession.text="No session"
                    }

                    "red-bracket" -> {
                        binding.tvDigit.text = item.openDigit
                        binding.tvSession.text="No session"
                    }
                    else -> {
                        val digitText = if (item.session.equals("Open", ignoreCase = true)) {
                            item.openDigit
                        } else {
                            item.closeDigit
                        }
                        binding.tvDigit.text = digitText
                    }
                }
            } else if (item.bidType.equals("Starline", ignoreCase = true)||item.bidType.equals("Galidisawar", ignoreCase = true)) {
                binding.tvDigit.text = item.openDigit
            }

        }
    }

    /**
     * Parses a UTC timestamp with milliseconds and a literal Z, then prints it in the device time
     * zone as month/day/year with a 12-hour clock. For example, 13:05 UTC shown in a UTC+5:30 zone
     * prints as 06:35 PM. Any parse failure, including text that doesn't match the pattern,
     * returns the input unchanged.
     */
    fun formatDateTime(isoDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            val outputFormat = SimpleDateFormat("M/dd/yyyy, hh:mm a", Locale.getDefault())
            outputFormat.timeZone = TimeZone.getDefault()

            val date = inputFormat.parse(isoDate)
            outputFormat.format(date!!)
        } catch (e: Exception) {
            isoDate // return input if parsing fails
        }
    }

    fun updateList(newList: List<BidItem>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

}
