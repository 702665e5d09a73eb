/*
 * Shows each full sangam entry from the given list as one row with its open pana, close pana and
 * point value, and reports taps on the row's close icon to the supplied listener. RecyclerView
 * calls onCreateViewHolder to inflate item_full_sangam and then onBindViewHolder to fill those
 * views for a position. The adapter reads its list but never changes it.
 */
package com.elmedex.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.elmedex.R
import com.elmedex.utility.listener.FullSangamClickListener
import com.elmedex.utility.model.FullSangamModel

class FullSangamAdapter(
    private val itemList: ArrayList<FullSangamModel>,
    private val fullSangamClickListener: FullSangamClickListener
) : RecyclerView.Adapter<FullSangamAdapter.ViewHolder>() {

    /**
     * Looks up each row view once when the holder is created, so rebinding a recycled row skips
     * repeated findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvOpenPana: AppCompatTextView = itemView.findViewById(R.id.tvOpenPana)
        val tvClosePana: AppCompatTextView = itemView.findViewById(R.id.tvClosePana)
        val tvPointValue: AppCompatTextView = itemView.findViewById(R.id.tvPointValue)
        val ivClose: AppCompatImageView = itemView.findViewById(R.id.ivClose)
    }

    override fun getItemCount(): Int = itemList.size

    private lateinit var onItemClickListener: FullSangamClickListener

    /**
     * Copies the constructor listener into the lateinit field before any click handler is
     * attached, so the field is set before a tap can read it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onItemClickListener = fullSangamClickListener
        val fullSangamModel = itemList[position]

        holder.tvOpenPana.text = fullSangamModel.openPana
        holder.tvClosePana.text = fullSangamModel.closePana
        holder.tvPointValue.text = fullSangamModel.point

        // Sends the bound model with holder.adapterPosition read at tap time, so the index follows
        // the row if items shifted after binding.
        holder.ivClose.setOnClickListener {
            onItemClickListener.removeItem(fullSangamModel, holder.adapterPosition)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_full_sangam,
                parent,
                false
            )
        )
    }

}
