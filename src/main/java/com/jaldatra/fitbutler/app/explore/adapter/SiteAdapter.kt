/*
 * Shows one tappable row with the current site name, and each instance can set its own margins.
 * The name is kept in a mutable field that bind reads; updateSite replaces it and rebinds the only
 * item, at position 0. Margins are applied once when each holder is created. Taps go to
 * onItemClicked unless DoubleClickUtils reports a repeat click.
 */
package com.jaldatra.fitbutler.app.explore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.databinding.ItemExploreLocationBinding
import com.jaldatra.fitbutler.ext.getDp
import com.jaldatra.fitbutler.helper.DoubleClickUtils

class SiteAdapter(
    private var siteName: String,
    private val marginTopDp: Int? = null,
    private val marginStartDp: Int? = null,
    private val marginEndDp: Int? = null,
    private val marginBottomDp: Int? = null,
    private val onItemClicked: () -> Unit
) :
    RecyclerView.Adapter<SiteAdapter.SiteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteViewHolder {
        val binding = ItemExploreLocationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SiteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SiteViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, so position 0 in updateSite is always valid.
        return 1
    }

    fun updateSite(name: String) {
        this.siteName = name
        notifyItemChanged(0)
    }

    inner class SiteViewHolder(val binding: ItemExploreLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.run {
                setOnClickListener {
                    if (!DoubleClickUtils.isDoubleClick()) {
                        onItemClicked()
                    }
                }
                // The cast holds because inflating with the RecyclerView as parent produces
                // RecyclerView.LayoutParams. A null margin argument keeps the margin already set
                // by the layout.
                val lParam = layoutParams as RecyclerView.LayoutParams
                // setMargins takes pixels, so the Dp-named values are converted on this display.
                lParam.setMargins(
                    marginStartDp?.let { getDp(it).toInt() } ?: marginStart,
                    marginTopDp?.let { getDp(it).toInt() } ?: marginTop,
                    marginEndDp?.let { getDp(it).toInt() } ?: marginEnd,
                    marginBottomDp?.let { getDp(it).toInt() } ?: marginBottom
                )
            }
        }

        fun bind() {
            binding.run {
                // The field is read at bind time, so a name changed through updateSite appears
                // after its notify call.
                tvSelectedLocation.text = siteName
            }
        }
    }
}
