/*
 * Lists UPI apps as rows with an icon and a name, inflated from item_bottom_sheet. A tapped row is
 * reported to the OnItemClickListener by position only, so the caller must look up the app in its
 * own copy of the list.
 */
package com.elmedex.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmedex.R
import com.elmedex.utility.listener.OnItemClickListener
import com.elmedex.utility.model.UpiAppsModel

class BottomSheetAdapter(
    private val dataList: ArrayList<Any>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<BottomSheetAdapter.ViewHolder>() {

     /**
      * Filled from the constructor listener on every bind, ahead of any tap that reads it.
      */
     lateinit var listener: OnItemClickListener

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.ivAppImage)
        val textView: TextView = itemView.findViewById(R.id.tvAppName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_sheet, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        listener = onItemClickListener
        // Elements must be UpiAppsModel; its image field is used as a drawable resource id.
        val app = dataList[position] as UpiAppsModel
        holder.imageView.setImageResource(app.image)
        holder.textView.text = app.name

        holder.itemView.setOnClickListener {
            // The position is read at tap time, so it matches the holder's current place in the
            // list.
            listener.onListClick(holder.adapterPosition)
        }

    }

    override fun getItemCount(): Int = dataList.size
}
