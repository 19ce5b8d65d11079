/*
 * RecyclerView adapter over CapacityViewModel's own room list, read in place and never copied, so
 * CapacityFragment calls notifyDataSetChanged after each refill. Counts and limits are formatted
 * through string resources.
 */
package com.jaldatra.fitbutler.app.capacity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.databinding.ItemCapacityBinding

/** One row a room: its name, the members in it now, its limit, and the bar at count/limit. */
class CapacityAdapter(private val capacities: List<VenueCapacity>) : RecyclerView.Adapter<CapacityAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCapacityBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCapacityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val room = capacities[position]
        val context = holder.itemView.context
        holder.binding.tvRoomName.text = room.name
        holder.binding.tvCurrentMemberCount.text = context.getString(R.string.format_members_now, room.memberCount)
        holder.binding.tvCapacityLimit.text = context.getString(R.string.format_capacity_limit, room.capacity)
        /**
         * max is set before progress because ProgressBar clamps progress to max. With a limit of
         * 30 and 12 members the bar is 12/30 full, and a count over the limit shows as full.
         */
        holder.binding.progressBar.max = room.capacity
        holder.binding.progressBar.progress = room.memberCount
    }

    override fun getItemCount() = capacities.size
}
