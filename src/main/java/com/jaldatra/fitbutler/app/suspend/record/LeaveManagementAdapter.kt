/*
 * Shows a fixed two-row list: a title header and one row that starts a leave request. Neither row
 * depends on data, so each holder sets its content once when it is created and onBindViewHolder
 * has nothing to do. A tap on the request row calls onClickItemListener with no arguments, with
 * rapid repeat taps ignored.
 */
package com.jaldatra.fitbutler.app.suspend.record

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.common.view.Header
import com.jaldatra.fitbutler.databinding.LayoutGroupListBinding
import com.jaldatra.fitbutler.ext.getDp
import com.jaldatra.fitbutler.helper.DoubleClickUtils

class LeaveManagementAdapter(
    private val onClickItemListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_TITLE = 7
        private const val VIEW_TYPE_APPLY_SUSPENSION = 53
    }

    override fun getItemCount(): Int {
        // The row count is constant, so this adapter never needs change notifications.
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Position 0 is the header; any other position, in practice only 1, is the request
            // row.
            0 -> VIEW_TYPE_TITLE
            else -> VIEW_TYPE_APPLY_SUSPENSION
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // Do nothing.
            }

            is ApplySuspensionViewHolder -> {
                // Do nothing.
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                // Built from the parent's context, since this adapter holds no Context of its own.
                val header = Header(parent.context)
                HeaderViewHolder(header)
            }

            VIEW_TYPE_APPLY_SUSPENSION -> {
                val binding = LayoutGroupListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ApplySuspensionViewHolder(binding)
            }

            else -> throw IllegalStateException("SuspendRecordsAdapter: Unknown view type, $viewType.")
        }
    }

    inner class HeaderViewHolder(view: Header) : RecyclerView.ViewHolder(view) {

        init {
            view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            view.text = view.context.getString(R.string.leave_apply_online)
        }
    }

    inner class ApplySuspensionViewHolder(binding: LayoutGroupListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            (binding.root.layoutParams as RecyclerView.LayoutParams)
                .apply {
                    setMargins(
                        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                            ?: 0,
                        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                            ?: 0,
                        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                            ?: 0,
                        ((binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                            ?: 0) + 16.getDp().toInt()
                    )
                }

            binding.root.setOnClickListener {
                // Drops a tap the helper reports as a double click, so the request flow is not
                // started twice.
                if (DoubleClickUtils.isDoubleClick()) {
                    return@setOnClickListener
                }
                onClickItemListener()
            }
            with(binding) {
                ivIcon.isVisible = false
                tvTitle.text = root.context.getString(R.string.leave_request)
                ivEndIcon.isVisible = true
                // The row is the list's last and only item, so its divider is always hidden, with
                // its space kept.
                viewBottomDivider.isInvisible = true
            }
        }
    }
}
