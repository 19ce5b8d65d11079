/*
 * Shows a leave history list whose first row is always a title header, followed by one row per
 * suspension record, or by a single placeholder row. The placeholder is a skeleton while isLoading
 * is set, or an empty-state message when the record list is empty. getItemCount and
 * getItemViewType must agree on this layout, and row positions are shifted by one to index the
 * record list past the header. Taps on a record row report its list index through
 * onClickItemListener, ignoring rapid repeat taps.
 */
package com.jaldatra.fitbutler.app.suspend.record

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.suspend.SuspendRecord
import com.jaldatra.fitbutler.common.view.Header
import com.jaldatra.fitbutler.common.view.groupList.GroupListItem
import com.jaldatra.fitbutler.databinding.ItemSkeletonListTallItemBinding
import com.jaldatra.fitbutler.databinding.LayoutGroupListTallBinding
import com.jaldatra.fitbutler.helper.DoubleClickUtils

class LeaveHistoryAdapter(
    private val context: Context,
    private val suspensionList: List<SuspendRecord>,
    private val onClickItemListener: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids are only compared with each other, so their values matter only in being
     * distinct.
     */
    companion object {
        private const val VIEW_TYPE_TITLE = 7
        private const val VIEW_TYPE_SUSPENSION = 57
        private const val VIEW_TYPE_NO_DATA = 19
        private const val VIEW_TYPE_SKELETON = 131
    }

    /**
     * Read on every count and type query, so the list only reflects a change after the adapter is
     * notified, which this class does not do itself.
     */
    var isLoading = false

    override fun getItemCount(): Int {
        // The header takes one slot, so loading or an empty list gives header plus one
        // placeholder, and three records give four rows.
        return if (suspensionList.isEmpty() || isLoading) 2 else suspensionList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> VIEW_TYPE_TITLE
            // Loading is tested before emptiness, so an empty list that is still loading shows the
            // skeleton rather than the empty message.
            isLoading -> VIEW_TYPE_SKELETON
            suspensionList.isEmpty() -> VIEW_TYPE_NO_DATA
            else -> VIEW_TYPE_SUSPENSION
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // Do nothing.
            }

            is SuspensionViewHolder -> {
                // Subtract one for the header row: adapter position 3 binds record index 2.
                val suspension = suspensionList[position - 1]
                holder.bind(suspension)
            }

            is NoDataViewHolder -> {
                // Do nothing.
            }

            is SkeletonViewHolder -> {
                // Do nothing.
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                // Header views are built in code, so HeaderViewHolder sets their layout params
                // itself.
                val header = Header(context)
                HeaderViewHolder(header)
            }

            VIEW_TYPE_SUSPENSION -> {
                val binding = LayoutGroupListTallBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SuspensionViewHolder(binding)
            }

            VIEW_TYPE_NO_DATA -> {
                val groupListItem = GroupListItem(context)
                groupListItem.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                NoDataViewHolder(groupListItem)
            }

            VIEW_TYPE_SKELETON -> {
                val binding = ItemSkeletonListTallItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SkeletonViewHolder(binding)
            }

            else -> throw IllegalStateException("SuspendRecordsAdapter: Unknown view type, $viewType.")
        }
    }

    inner class HeaderViewHolder(view: Header) : RecyclerView.ViewHolder(view) {

        /**
         * Title text never changes, so it is set once here and onBindViewHolder does nothing for
         * this holder.
         */
        init {
            view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            view.text = view.context.getString(R.string.leave_history)
        }
    }

    inner class SuspensionViewHolder(
        private val binding: LayoutGroupListTallBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                if (DoubleClickUtils.isDoubleClick()) {
                    return@setOnClickListener
                }
                // Converts the adapter position back to a record index by removing the header
                // offset, matching the index used when binding.
                onClickItemListener(getBindingAdapterPosition() - 1)
            }
        }

        fun bind(suspension: SuspendRecord) {
            with(binding) {
                val membership = suspension.membership
                ivIcon.isVisible = false
                tvTitle.text = membership.name
                tvSubtitle.text = context.getString(
                    R.string.suspension_duration,
                    suspension.startDay.replace('-', '.'),
                    suspension.endDay.replace('-', '.')
                )
                ivEndIcon.isVisible = true
                // Hides the divider under the last row while keeping its space: with three records
                // itemCount is 4, so only the row at position 3 hides it.
                viewBottomDivider.isInvisible = getBindingAdapterPosition() == itemCount - 1
            }
        }
    }

    inner class NoDataViewHolder(val view: GroupListItem) : RecyclerView.ViewHolder(view) {

        /**
         * The empty message is fixed, so it is set once when the holder is created, with all icons
         * and the divider turned off.
         */
        init {

            with(view) {
                val text = view.context.getString(R.string.leave_history_empty)
                setTitle(text)
                setEndIconVisible(false)
                setStartIconVisible(false)
                setDividerVisible(false)

            }
        }
    }

    /**
     * Shows only the inflated skeleton layout and needs no binding.
     */
    inner class SkeletonViewHolder(binding: ItemSkeletonListTallItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
