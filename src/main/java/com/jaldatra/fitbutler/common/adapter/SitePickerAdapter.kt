package com.jaldatra.fitbutler.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.app.location.LocationModel
import com.jaldatra.fitbutler.databinding.ItemSiteBinding

/**
 * One radio row per site; the row at selectedIndex is checked (-1: none). A tap reports the row's
 * index and leaves the selection to the owner.
 */
class SitePickerAdapter(
    private val siteList: List<LocationModel>,
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<SitePickerAdapter.SiteViewHolder>() {

    /**
     * -1 matches no position, so no row is checked until an index is set.
     */
    var selectedIndex = -1
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedIndexAndNotifyDataChanged(index: Int) {
        selectedIndex = index
        // The whole list redraws because both the old and the new checked rows change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteViewHolder =
        SiteViewHolder(ItemSiteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SiteViewHolder, position: Int) {
        holder.bind(siteList[position], position == selectedIndex)
    }

    override fun getItemCount(): Int = siteList.size

    inner class SiteViewHolder(private val binding: ItemSiteBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The radio only shows the state: taps on it reach the row.
            binding.radioButton.isClickable = false
            binding.root.setOnClickListener {
                // Drops taps while the row has no adapter position, as during removal.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(bindingAdapterPosition)
                }
            }
        }

        fun bind(site: LocationModel, isSelected: Boolean) {
            binding.siteName.text = site.name
            binding.address.text = site.address
            // Set on every bind, so a recycled row never keeps the previous site's check.
            binding.radioButton.isChecked = isSelected
        }
    }
}
