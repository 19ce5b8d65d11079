/*
 * Draws each membership in the list it is given as a row with name and validity period, and passes
 * a tapped row's membership to the callback. It holds the caller's list object, not a copy, so the
 * owner can refill that list and then notify.
 */
package com.jaldatra.fitbutler.app.membership.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.jaldatra.fitbutler.databinding.LayoutPacakgeMembershipBinding
import com.jaldatra.fitbutler.helper.DoubleClickUtils

/** One row a membership: its name and period; a tap hands it to [onClick]. */
class MembershipListAdapter(
    private val memberships: List<MembershipData>,
    private val onClick: (MembershipData) -> Unit
) : RecyclerView.Adapter<MembershipListAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutPacakgeMembershipBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutPacakgeMembershipBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val membership = memberships[position]
        holder.binding.membershipName.text = membership.name
        /**
         * The period string is built from the effective and expired date strings, filled into the
         * format_membership_period resource.
         */
        holder.binding.membershipPeriod.text = holder.itemView.context.getString(
            R.string.format_membership_period, membership.effectiveDateString, membership.expiredDateString
        )
        /**
         * Set again on every bind, so the listener always captures the membership now in that row.
         * Taps that DoubleClickUtils reports as double clicks are dropped.
         */
        holder.itemView.setOnClickListener { if (!DoubleClickUtils.isDoubleClick()) onClick(membership) }
    }

    /**
     * Read from the shared list on each call, so the size after a refill shows up once the owner
     * notifies.
     */
    override fun getItemCount() = memberships.size
}
