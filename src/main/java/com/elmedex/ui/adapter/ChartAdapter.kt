/*
 * Shows game names in item_list_rate rows, with a chart icon in place of the number field. A tap
 * on that icon is reported to the OnItemClickListener by adapter position, and the caller maps the
 * position back to its GameListModel.
 */
package com.elmedex.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.elmedex.R
import com.elmedex.utility.listener.OnItemClickListener
import com.elmedex.utility.model.GameListModel

class ChartAdapter(private val itemList: ArrayList<out Any>, private val itemClickListener: OnItemClickListener ) :
    RecyclerView.Adapter<ChartAdapter.ViewHolder>() {

    lateinit var onItemClickListener: OnItemClickListener

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: AppCompatTextView = itemView.findViewById(R.id.tvName)
        val ivChart: AppCompatImageView = itemView.findViewById(R.id.ivChart)
        val tvNumber: AppCompatTextView = itemView.findViewById(R.id.tvNumber)
    }


    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every element must be a GameListModel, or this cast throws.
        val item = itemList[position] as GameListModel
        onItemClickListener = itemClickListener
        holder.tvName.text=item.gameName
        // Both visibilities are set on every bind, so a recycled holder always shows the icon and
        // hides the number.
        holder.tvNumber.visibility = View.GONE
        holder.ivChart.visibility = View.VISIBLE
        // Only the chart icon gets a click handler; taps elsewhere in the row aren't handled here.
        holder.ivChart.setOnClickListener {
            onItemClickListener.onListClick(holder.adapterPosition)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_list_rate, parent, false)
        return ViewHolder(itemView)
    }
}
