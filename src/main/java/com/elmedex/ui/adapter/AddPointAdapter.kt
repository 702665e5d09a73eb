/*
 * Shows point entries in item_add_point rows. The digit label holds the session, and the digit
 * value shows the open or close pana that the session selects. Tapping a row's close icon hands
 * the AddPointModel and its current adapter position to the OnPointItemClickListener. The adapter
 * never edits itemList, so changing the list and notifying the adapter are left to the caller.
 */
package com.elmedex.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.elmedex.R
import com.elmedex.utility.listener.OnPointItemClickListener
import com.elmedex.utility.model.AddPointModel

class AddPointAdapter(
    private val itemList: ArrayList<out Any>,
    private val onPointItemClickListener: OnPointItemClickListener
) :
    RecyclerView.Adapter<AddPointAdapter.ViewHolder>() {

    /**
     * Assigned from the constructor listener on every bind, before the click handler that reads it
     * exists.
     */
    lateinit var onItemClickListener: OnPointItemClickListener

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPointValue: AppCompatTextView = itemView.findViewById(R.id.tvPointValue)
        val tvPoint: AppCompatTextView = itemView.findViewById(R.id.tvPoint)
        val tvDigitValue: AppCompatTextView = itemView.findViewById(R.id.tvDigitValue)
        val tvDigit: AppCompatTextView = itemView.findViewById(R.id.tvDigit)
        val ivClose: AppCompatImageView = itemView.findViewById(R.id.ivClose)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onItemClickListener = onPointItemClickListener
        val item = itemList[position] as AddPointModel
        holder.tvDigit.text = item.session
        holder.tvPointValue.text = item.point
        // Visibility is set in both branches because holders are recycled; otherwise a row without
        // a session could keep the pana another row made visible.
        if (!item.session.isNullOrEmpty()){
            holder.tvDigitValue.visibility = View.VISIBLE
            // Compared with the localized R.string.open text, so session must hold exactly that
            // string; any other non-empty session shows closePana.
            if (item.session == holder.itemView.context.getString(R.string.open)){
                holder.tvDigitValue.text=item.openPana
            }else{
                holder.tvDigitValue.text=item.closePana
            }
        }else{
            holder.tvDigitValue.visibility = View.GONE
        }

        holder.ivClose.setOnClickListener {
            onItemClickListener.removePointItem(item,holder.adapterPosition)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_add_point, parent, false)
        return ViewHolder(itemView)
    }
}
