/*
 * Lists jodi entries, each a digit and its points, in rows inflated from item_add_point. A tap on
 * a row's close icon goes to the caller's OnJodiItemClickListener along with the item and its
 * current adapter position. The adapter never edits itemList itself, so removing the entry and
 * notifying the adapter are left to the listener.
 */
package com.elmedex.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.elmedex.R
import com.elmedex.utility.listener.OnJodiItemClickListener
import com.elmedex.utility.model.AddJodiModel

class AddJodiAdapter(private val itemList: ArrayList<out Any>, private val itemClickListener: OnJodiItemClickListener ) :
    RecyclerView.Adapter<AddJodiAdapter.ViewHolder>() {

    /**
     * Copied from the constructor listener on every bind, so it is set before any click handler
     * that reads it can run.
     */
    lateinit var onItemClickListener: OnJodiItemClickListener

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPointValue: AppCompatTextView = itemView.findViewById(R.id.tvPointValue)
        val tvPoint: AppCompatTextView = itemView.findViewById(R.id.tvPoint)
        val tvDigitValue: AppCompatTextView = itemView.findViewById(R.id.tvDigitValue)
        val tvDigit: AppCompatTextView = itemView.findViewById(R.id.tvDigit)
        val ivClose: AppCompatImageView = itemView.findViewById(R.id.ivClose)
    }


    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onItemClickListener = itemClickListener
        // Every element must be an AddJodiModel; any other type throws ClassCastException here.
        val item = itemList[position] as AddJodiModel
        holder.tvPointValue.text=item.point
        holder.tvDigitValue.text=item.digit
        holder.ivClose.setOnClickListener {
            // adapterPosition is read at tap time, not at bind time, so it follows shifts caused
            // by earlier removals.
            onItemClickListener.removeItem(item,holder.adapterPosition)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_add_point, parent, false)
        return ViewHolder(itemView)
    }
}
