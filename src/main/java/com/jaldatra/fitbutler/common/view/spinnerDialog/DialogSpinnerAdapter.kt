/*
 * Fills a RecyclerView with one text row for each string in dataList. The row whose index equals
 * selectedPosition gets the view's selected state, so its selected style shows. A click is passed
 * to OnSpinnerItemClickedListener with the row's position. The holder reads bindingAdapterPosition
 * when the click happens, so a row that is being removed or rebound reports NO_POSITION and the
 * click is dropped.
 */
package com.jaldatra.fitbutler.common.view.spinnerDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.databinding.ItemTextViewBinding
import java.util.ArrayList

/** The rows of SpinnerDialogFragment; the row at selectedPosition is shown selected. */
class DialogSpinnerAdapter(
    private val context: Context,
    private val dataList: ArrayList<String>,
    private val listener: OnSpinnerItemClickedListener,
    private val selectedPosition: Int
) : RecyclerView.Adapter<DialogSpinnerAdapter.ItemViewHolder>() {

    interface OnSpinnerItemClickedListener {
        fun onItemClicked(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemTextViewBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.root.text = dataList[position]
        // At most one row matches; a selectedPosition outside 0 until size, such as -1, selects no
        // row.
        holder.binding.root.isSelected = position == selectedPosition
    }

    override fun getItemCount(): Int = dataList.size

    inner class ItemViewHolder(val binding: ItemTextViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClicked(bindingAdapterPosition)
                }
            }
        }
    }
}
