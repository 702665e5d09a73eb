/*
 * Shows a fixed list of notifications, one row per item, with defaults for a missing title, body
 * or session and a read or unread label.
 */
package com.elmedex.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmedex.databinding.ItemNotificationBinding
import com.elmedex.utility.model.NotificationItem

class NotificationAdapter(private val list: List<NotificationItem>) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NotificationItem) {
            binding.tvTitle.text = item.title ?: "No Title"
            binding.tvBody.text = item.body ?: "No Description"
            binding.tvSession.text = item.session ?: "Not Provided"
            // Swaps the T for a space and keeps the first 16 characters, so a
            // "YYYY-MM-DDThh:mm:ss" value keeps only its date, hour and minute, and a null
            // timestamp shows as blank.
            binding.tvDateTime.text = item.createdAt?.replace("T", " ")?.substring(0, 16) ?: ""
            binding.tvReadStatus.text = if (item.read) "Read" else "Unread"

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size
}
