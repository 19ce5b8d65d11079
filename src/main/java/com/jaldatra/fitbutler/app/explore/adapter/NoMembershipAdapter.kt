/*
 * Shows either one buy-membership card or nothing, so the card can be switched on and off inside a
 * list that also shows other content. Whether it shows depends on one flag: getItemCount reads it,
 * and setVisible changes it and refreshes the adapter. The buy button calls the supplied callback
 * unless DoubleClickUtils reports a repeat click.
 */
package com.jaldatra.fitbutler.app.explore.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.databinding.LayoutNoMembershipBinding
import com.jaldatra.fitbutler.helper.DoubleClickUtils

class NoMembershipAdapter(
    private var visible: Boolean = false,
    private val onClickBuyButton: () -> Unit
) :
    RecyclerView.Adapter<NoMembershipAdapter.NoMembershipViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoMembershipViewHolder {
        val binding = LayoutNoMembershipBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NoMembershipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoMembershipViewHolder, position: Int) {
        // No data needs to bind
    }

    inner class NoMembershipViewHolder(val binding: LayoutNoMembershipBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.mbBuyMembership.setOnClickListener {
                if (!DoubleClickUtils.isDoubleClick()) {
                    onClickBuyButton()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Example: visible gives one row and hidden gives zero rows. No row holds
        // position-specific data, so onBindViewHolder has nothing to do.
        return if (visible) 1 else 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setVisible(visible: Boolean) {
        this.visible = visible
        // A full refresh handles both the 0 to 1 change and the 1 to 0 change, and the lint
        // warning about it is suppressed above.
        notifyDataSetChanged()
    }
}
