/*
 * Lists wallet transactions in a RecyclerView using the item_list_wallet layout. Each bind casts
 * the entry to WalletModel and fills the title, description, status and converted creation time.
 * It then styles the amount by transaction type and the status text by status. The type decides
 * the sign prefix, arrow icon, amount color and card background, while the status decides only the
 * status text color. Every bind applies all of this styling again, so a recycled row does not keep
 * an earlier row's look.
 */
package com.elmedex.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmedex.R
import com.elmedex.utility.model.WalletModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class WalletAdapter(private val itemList: ArrayList<out Any>) :
    RecyclerView.Adapter<WalletAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTransactionTitle: AppCompatTextView = itemView.findViewById(R.id.tvTransactionTitle)
        val tvDesc: AppCompatTextView = itemView.findViewById(R.id.tvDesc)
        val tvDate: AppCompatTextView = itemView.findViewById(R.id.tvDateTime)
        val tvAmount: AppCompatTextView = itemView.findViewById(R.id.tvAmount)
        val cvAmount: CardView = itemView.findViewById(R.id.cvAmount)
        val ivMinusPlus: ImageView = itemView.findViewById(R.id.ivMinusPlus)
        val tvReasonStatus: AppCompatTextView = itemView.findViewById(R.id.tvReasonStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_wallet, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Entries must be WalletModel instances; any other type throws ClassCastException here.
        val item: WalletModel = itemList[position] as WalletModel
        holder.tvTransactionTitle.text = item.type
        holder.tvDesc.text = item.description
        holder.tvDate.text = formatDate(item.createdAt)
        holder.tvReasonStatus.text = item.status
        // Type matching is exact and case sensitive. Only "credit" gets the plus sign and green
        // styling. Every other value, whether "debit", an unknown type or a differently cased
        // "credit", gets the minus sign and red styling.
        if (item.type == "credit") {
            holder.tvAmount.setTextColor(
                holder.itemView.context.getColor(
                    R.color.green
                )
            )
            // The amount follows the sign as given, so an amount of 50 reads "+50".
            holder.tvAmount.text = "+${item.amount}"
            holder.ivMinusPlus.setImageResource(R.drawable.ic_withdrawal_arrow)
            holder.cvAmount.setCardBackgroundColor(Color.parseColor("#D5FFD5"))
        } else if (item.type == "debit") {
            holder.tvAmount.setTextColor(
                holder.itemView.context.getColor(R.color.red)
            )
            holder.tvAmount.text = "-${item.amount}"
            holder.ivMinusPlus.setImageResource(R.drawable.ic_deposit_arrow)
            holder.cvAmount.setCardBackgroundColor(Color.parseColor("#FFE5E5"))
        }else{
            holder.tvAmount.setTextColor(
                holder.itemView.context.getColor(R.color.red))
            holder.tvAmount.text = "-${item.amount}"
            holder.ivMinusPlus.setImageResource(R.drawable.ic_deposit_arrow)
            holder.cvAmount.setCardBackgroundColor(Color.parseColor("#FFE5E5"))
        }
        // Status matching is also exact. Each branch sets the status text and picks its color, and
        // any status not listed gets the bgColor color.
        when(item.status) {
            "approved" -> {
                holder.tvReasonStatus.text = item.status
                holder.tvReasonStatus.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.green)
                )
            }

            "rejected" -> {
                holder.tvReasonStatus.text = item.status
                holder.tvReasonStatus.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.red)
                )
            }

            "pending" -> {
                holder.tvReasonStatus.text = item.status
                holder.tvReasonStatus.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.yellow)
                )
            }
            else -> {
                holder.tvReasonStatus.text = item.status
                holder.tvReasonStatus.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.bgColor)
                )
            }
        }
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Parses a UTC timestamp with exactly three millisecond digits and a literal Z. It renders the
     * result in the device's time zone as day, short month, year and 12-hour time with the
     * locale's AM/PM marker. Any parse failure, including a missing millisecond part, returns the
     * input unchanged.
     */
    fun formatDate(rawDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputFormat.parse(rawDate)

            val outputFormat = SimpleDateFormat("dd MMM, yyyy - hh:mm a", Locale.getDefault())
            outputFormat.timeZone = TimeZone.getDefault()

            outputFormat.format(date!!)
        } catch (e: Exception) {
            rawDate // Fallback if parsing fails
        }
    }

}
