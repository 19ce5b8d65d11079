/*
 * RecyclerView adapter over a list that it reads but never copies, so its owner must notify it
 * after each change; BodyAnalysisFragment does so for the view model's records. Each row shows the
 * record's ts as the title and a formatted value line.
 */
package com.jaldatra.fitbutler.app.bodyAnalytics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.databinding.ItemTitleNValueCardBinding
import com.jaldatra.fitbutler.viewModel.InbodyRecordList

/** One card per measurement: its time, and its weight and body fat once the scanner has sent them. */
class InbodyRecordAdapter(private val records: List<InbodyRecordList.InbodyRecord>) : RecyclerView.Adapter<InbodyRecordAdapter.ViewHolder>() {

    override fun getItemCount() = records.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTitleNValueCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = records[position]
        holder.binding.tvTitle.text = record.ts
        // The value is set to empty for a null weight rather than left alone, so a recycled row
        // never keeps an earlier record's numbers.
        holder.binding.tvValue.text =
            if (record.weight == null) "" else holder.itemView.context.getString(R.string.body_analysis_values, record.weight, record.bodyFat)
    }

    class ViewHolder(val binding: ItemTitleNValueCardBinding) : RecyclerView.ViewHolder(binding.root)
}
