/*
 * Shows each half sangam entry as a row with its session, point value, one digit and one pana, and
 * reports taps on the row's close icon to the supplied listener. The listener gets the entry and
 * its current position. The entry's session decides which digit and which pana appear, so one row
 * layout serves both sessions. Rows are inflated from item_half_sangam and filled in
 * onBindViewHolder.
 */
package com.elmedex.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.elmedex.R
import com.elmedex.utility.listener.HalfSangamClickListener
import com.elmedex.utility.model.HalfSangamModel

class HalfSangamAdapter(
    private val itemList: ArrayList<HalfSangamModel>,
    private val halfSangamClickListener: HalfSangamClickListener
) : RecyclerView.Adapter<HalfSangamAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSession: AppCompatTextView = itemView.findViewById(R.id.tvSession)
        val tvPointValue: AppCompatTextView = itemView.findViewById(R.id.tvPointValue)
        val tvDigitValue: AppCompatTextView = itemView.findViewById(R.id.tvDigitValue)
        val tvClosePana: AppCompatTextView = itemView.findViewById(R.id.tvClosePana)
        val ivClose: AppCompatImageView = itemView.findViewById(R.id.ivClose)
    }

    override fun getItemCount(): Int = itemList.size

    private lateinit var onItemClickListener: HalfSangamClickListener

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onItemClickListener = halfSangamClickListener
        val halfSangamModel = itemList[position]

        holder.tvSession.text = halfSangamModel.session
        holder.tvPointValue.text = halfSangamModel.point
        // The session check ignores case. For "Open" or "open" the row shows openDigit, and for
        // any other session value it shows closeDigit.
        holder.tvDigitValue.text = if (halfSangamModel.session.equals("open", true))
            halfSangamModel.openDigit
        else
            halfSangamModel.closeDigit
        // Follows the same session test as the digit, but picks the opposite side's pana. An open
        // entry shows closePana and any other entry shows openPana.
        holder.tvClosePana.text = if (halfSangamModel.session.equals("open", true))
            halfSangamModel.closePana
        else
            halfSangamModel.openPana

        // The lambda captures the model bound here, while the position is read from
        // adapterPosition only when the icon is tapped.
        holder.ivClose.setOnClickListener {
            onItemClickListener.removeItem(halfSangamModel, holder.adapterPosition)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_half_sangam,
                parent,
                false
            )
        )
    }

}
