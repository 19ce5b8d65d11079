/*
 * Shows a list of CmsData entries as tall rows with a title and an address, or a single
 * placeholder row with an empty-list tip when there are no entries. getItemCount and
 * getItemViewType both branch on whether the list is empty, so the count of one always pairs with
 * the placeholder type. onCreateViewHolder builds the holder for that type, and onBindViewHolder
 * fills only the partnership rows. A row click passes the row's adapter position to the callback,
 * after a double-click check.
 */
package com.jaldatra.fitbutler.app.cooperativeBusiness

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.cms.CmsData
import com.jaldatra.fitbutler.common.view.groupList.GroupListItem
import com.jaldatra.fitbutler.databinding.LayoutGroupListTallBinding
import com.jaldatra.fitbutler.helper.DoubleClickUtils

class CooperationListAdapter(
    private val context: Context,
    private val partnershipList: List<CmsData>,
    private val onItemClickListener: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * These view type ids only need to differ from each other, because onCreateViewHolder
         * dispatches on them and throws for any other value.
         */
        private const val VIEW_TYPE_NO_DATA = 0xb
        private const val VIEW_TYPE_PARTNERSHIP = 0x6d
    }

    override fun getItemCount(): Int{
        // An empty list still reports one row so the placeholder can be shown: 0 entries gives 1
        // and 3 entries gives 3.
        return if (partnershipList.isEmpty()) {
            1
        } else {
            partnershipList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, not on the position, so either every
        // row is a partnership row or the only row, at position 0, is the placeholder.
        return if (partnershipList.isEmpty()) {
            VIEW_TYPE_NO_DATA
        } else {
            VIEW_TYPE_PARTNERSHIP
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PartnershipViewHolder -> {
                // Position indexes the list directly because partnership holders are only created
                // when the list is non-empty, so the position lies within 0 until size.
                holder.bind(partnershipList[position])
            }
            is NoDataViewHolder -> {
                // do nothing
            }
            else -> {
                throw IllegalStateException("CooperationListAdapter: unknown view holder type: ${holder.javaClass.name}")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PARTNERSHIP -> {
                // Passing false for attachToRoot leaves adding the row to the parent to
                // RecyclerView.
                val itemBinding = LayoutGroupListTallBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PartnershipViewHolder(itemBinding)
            }
            VIEW_TYPE_NO_DATA -> {
                // This row is built in code rather than inflated against the parent, so its layout
                // params are set here to fill the width.
                val itemView = GroupListItem(context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
                }
                NoDataViewHolder(itemView)
            }
            else -> {
                throw IllegalStateException("CooperationListAdapter: unknown item view type: $viewType")
            }
        }
    }

    inner class NoDataViewHolder(val view: GroupListItem) :
        RecyclerView.ViewHolder(view) {
        /**
         * The placeholder text and icons are fixed, so they are set once here and onBindViewHolder
         * has nothing to bind.
         */
        init {
            view.setTitle(context.getString(R.string.tip_partnership_empty))
            view.setEndIconVisible(false)
            view.setStartIconVisible(false)
            view.setDividerVisible(false)
        }
    }

    inner class PartnershipViewHolder(val binding: LayoutGroupListTallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This setup runs once per holder, and recycled holders keep it, so bind only updates the
         * text and the divider.
         */
        init {
            binding.ivIcon.visibility = View.GONE

            binding.ivEndIcon.visibility = View.VISIBLE

            binding.root.setOnClickListener {
                // Rapid repeat taps are dropped without calling the listener.
                if (DoubleClickUtils.isDoubleClick()) {
                    return@setOnClickListener
                }

                // The position is read when the click happens, so it reflects moves since binding,
                // and RecyclerView reports NO_POSITION (-1) while the holder is being removed.
                onItemClickListener(bindingAdapterPosition)
            }
        }

        fun bind(partnership: CmsData) {
            binding.run {
                tvTitle.text = partnership.title
                tvSubtitle.text = partnership.address
                // The divider is hidden on the last row but keeps its space. For example, with 3
                // items, position 2 equals 3 - 1, so the divider becomes INVISIBLE.
                viewBottomDivider.visibility =
                    if (bindingAdapterPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
