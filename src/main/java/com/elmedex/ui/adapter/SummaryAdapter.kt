/*
 * Shows summary entries in a RecyclerView, each row built from the item_summary_chart layout. Each
 * bind casts the entry to SummaryModel_ and fills three result columns: the first and third
 * results are drawn one character per line, and the middle result is shown unchanged. The row's
 * date is the result date after formatDate reformats it.
 */
package com.elmedex.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.elmedex.R
import com.elmedex.utility.model.SummaryModel_
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class SummaryAdapter(
    private val itemList: ArrayList<out Any>
) : RecyclerView.Adapter<SummaryAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLeft: AppCompatTextView = itemView.findViewById(R.id.tvLeft)
        val tvMid: AppCompatTextView = itemView.findViewById(R.id.tvMid)
        val tvRight: AppCompatTextView = itemView.findViewById(R.id.tvRight)
        val tvDate: AppCompatTextView = itemView.findViewById(R.id.tvDate)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_summary_chart, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every entry must be a SummaryModel_ whose resultList holds at least three strings. Any
        // other type fails the cast, and a shorter list fails on indexing.
        val item: SummaryModel_ = itemList[position] as SummaryModel_
        val resultList = item.resultList
        holder.tvLeft.text = toVertical(resultList[0])
        holder.tvMid.text = resultList[1]
        holder.tvRight.text = toVertical(resultList[2])

        val formattedDate = formatDate(item.resultDate)
        holder.tvDate.text = formattedDate
    }

    /**
     * Puts a newline between characters, so "ab" becomes "a\nb"; an empty string stays empty.
     */
    private fun toVertical(text: String): String {
        return text.toCharArray().joinToString(separator = "\n")
    }

    override fun getItemCount(): Int = itemList.size

    fun formatDate(rawDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            val outputFormat = SimpleDateFormat("EEE\ndd/MM/yyyy", Locale.getDefault())
            // The output format keeps the device's default time zone, so the UTC instant becomes a
            // local weekday and date on two lines. Input that does not match the fixed pattern,
            // such as one without milliseconds, throws and is shown raw.
            val date = inputFormat.parse(rawDate)
            outputFormat.format(date!!)
        } catch (e: Exception) {
            rawDate // fallback: return original if parsing fails
        }
    }

}
