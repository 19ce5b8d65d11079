/*
 * Keeps the caller's list by reference rather than copying it. The owner refreshes rows by
 * changing that list and notifying the adapter.
 */
package com.jaldatra.fitbutler.app.systemNotification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.databinding.ItemSystemNotificationBinding
import com.jaldatra.fitbutler.helper.DoubleClickUtils

/** One row per message: title, content, date and, where the message has a link, its action. */
class SystemNotificationAdapter(
    private val notificationList: List<NotificationModel>,
    private val onClick: (notification: NotificationModel, openLink: Boolean) -> Unit
) : RecyclerView.Adapter<SystemNotificationAdapter.ViewHolder>() {

    override fun getItemCount() = notificationList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSystemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = notificationList[position]
        holder.binding.apply {
            title.text = notification.title
            content.text = notification.content
            date.text = notification.dateString
            linkAction.text = notification.linkText
            // The link button is hidden when the link is empty or whitespace. A hidden button
            // cannot be tapped, so such rows report only row taps.
            linkAction.isVisible = notification.link.isNotBlank()
        }
    }

    inner class ViewHolder(val binding: ItemSystemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set once per holder and read the position at tap time. A recycled holder
         * therefore reports the row it currently shows.
         */
        init {
            binding.root.setOnClickListener { click(false) }
            binding.linkAction.setOnClickListener { click(true) }
        }

        private fun click(openLink: Boolean) {
            // Drops taps that DoubleClickUtils reports as repeated. It also drops taps on a holder
            // that is no longer bound to a row.
            if (DoubleClickUtils.isDoubleClick() || bindingAdapterPosition == RecyclerView.NO_POSITION) return
            onClick(notificationList[bindingAdapterPosition], openLink)
        }
    }
}
