/*
 * Shows checkout line items as a read-only list, one row per PaymentItem, with its title and
 * price. There is no click handling or selection state. A free item shows the localized "free"
 * string instead of a formatted dollar amount.
 */
package com.jaldatra.fitbutler.app.checkout.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.data.PaymentItem
import com.jaldatra.fitbutler.databinding.ItemParticularBinding
import com.jaldatra.fitbutler.ext.toCurrencyDollar

class ParticularAdapter(
    private val context: Context,
    private val particulars: List<PaymentItem>
) : RecyclerView.Adapter<ParticularAdapter.ParticularViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticularViewHolder {
        val binding = ItemParticularBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ParticularViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ParticularViewHolder, position: Int) {
        holder.bind(particulars[position])
    }

    override fun getItemCount(): Int {
        return particulars.size
    }

    /**
     * An inner class, so it can use the adapter's context to load the string resource.
     */
    inner class ParticularViewHolder(private val binding: ItemParticularBinding) : ViewHolder(
        binding.root
    ) {
        fun bind(data: PaymentItem) {
            binding.particular.text = data.title
            // isFree is checked first, so the price field is ignored for free items whatever
            // amount it holds.
            binding.price.text = if (data.isFree) {
                context.getString(R.string.free)
            } else {
                data.price.toCurrencyDollar
            }
        }
    }
}
