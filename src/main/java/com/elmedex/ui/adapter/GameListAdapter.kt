/*
 * Shows a list of drawable resource IDs as tappable images and passes the tapped row's position to
 * the supplied listener. Each row is inflated from item_game_list in onCreateViewHolder and given
 * its image in onBindViewHolder.
 */
package com.elmedex.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.elmedex.R
import com.elmedex.utility.listener.OnItemClickListener

class GameListAdapter(
    private val itemList: ArrayList<Int>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<GameListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGame: AppCompatImageView = itemView.findViewById(R.id.ivGame)
    }

    override fun getItemCount(): Int = itemList.size

    private lateinit var onItemClickListener: OnItemClickListener

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onItemClickListener = itemClickListener
        val item = itemList[position]

        // Each list element is used directly as a drawable resource ID.
        holder.ivGame.setImageResource(item)
        // The listener gets only the position, read when tapped, not the resource ID shown in that
        // row.
        holder.ivGame.setOnClickListener {
            itemClickListener.onListClick(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_game_list,
                parent,
                false
            )
        )
    }

}
