/*
 * Shows the editable feature buttons as RecyclerView rows, each with a title chosen by button
 * type, a drag handle and, for ON and OFF buttons, a switch. It reports drags and switch changes
 * through the two constructor callbacks, passing the holder or its current adapter position. The
 * caller decides what those events do to the data and submits the resulting list. DiffCallback
 * lets ListAdapter match rows by button type when a new list arrives.
 */
package com.jaldatra.fitbutler.app.editFeatures

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.home.FeatureButton
import com.jaldatra.fitbutler.app.home.FeatureButtonType
import com.jaldatra.fitbutler.app.home.FeatureSwitch
import com.jaldatra.fitbutler.databinding.LayoutGroupListBinding
import com.jaldatra.fitbutler.helper.ViewHelper

class FeatureButtonEditorAdapter(
    private val context: Context,
    private val startDrag: (ViewHolder) -> Unit,
    private val onFeatureSwitchChanged: (position: Int, isChecked: Boolean) -> Unit,
) : ListAdapter<FeatureButton, FeatureButtonEditorAdapter.ViewHolder>(DiffCallback) {

    /**
     * Theme colour resolved once from the context and used to tint every row's drag icon.
     */
    private val contentSecondary = ViewHelper.getAttrValue(R.attr.content_secondary, context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutGroupListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds from currentList, the list last submitted through ListAdapter.
        holder.bind(currentList[position])
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class ViewHolder(private val binding: LayoutGroupListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(featureButton: FeatureButton) {
            // Any type without a case here gets an empty title.
            binding.tvTitle.text = when (featureButton.type) {
                FeatureButtonType.MY_BOOKING -> {
                    context.getString(R.string.reservations)
                }
                FeatureButtonType.CAPACITY -> {
                    context.getString(R.string.capacity)
                }
                FeatureButtonType.SYSTEM_NOTIFICATION -> {
                    context.getString(R.string.shortcut_system_message)
                }
                FeatureButtonType.BODY_ANALYSIS -> {
                    context.getString(R.string.shortcut_list_body_composition_analysis)
                }
                FeatureButtonType.LEAVE_MANAGEMENT -> {
                    context.getString(R.string.leave_management)
                }
                FeatureButtonType.CLASSES_MANAGEMENT -> {
                    context.getString(R.string.class_management)
                }
                FeatureButtonType.MEMBERSHIP_SERVICES -> {
                    context.getString(R.string.shortcut_list_membership_and_services)
                }
                FeatureButtonType.PAYMENT_METHOD -> {
                    context.getString(R.string.payment_method)
                }
                FeatureButtonType.DEPOSIT -> {
                    context.getString(R.string.shortcut_deposit_and_history)
                }
                FeatureButtonType.PARTNERSHIP -> {
                    context.getString(R.string.partnerships)
                }
                else -> {
                    ""
                }
            }
            // Only ON and OFF rows get a visible switch; ABS_ON and any other switch hide it, so
            // those buttons cannot be toggled from this screen.
            when (featureButton.switch) {
                FeatureSwitch.ON -> {
                    binding.sc.isVisible = true
                    binding.sc.isChecked = true
                    // Jumps straight to the new state, so a reused row does not animate from the
                    // previous button's state.
                    binding.sc.jumpDrawablesToCurrentState()
                }
                FeatureSwitch.OFF -> {
                    binding.sc.isVisible = true
                    binding.sc.isChecked = false
                    binding.sc.jumpDrawablesToCurrentState()
                }
                else -> {
                    binding.sc.isVisible = false
                }
            }
            // bottom divider
            binding.viewBottomDivider.isInvisible = (bindingAdapterPosition == currentList.size - 1)
        }

        /**
         * Listeners are set once per holder rather than in bind. They read bindingAdapterPosition
         * when they fire, so they follow the row after it is rebound or moved.
         */
        init {
            with(binding) {
                ivIcon.setImageResource(R.drawable.ic_drag_indicator)
                ivIcon.setColorFilter(contentSecondary)
                // Touching the handle starts a drag at once and consumes the down event; every
                // other event is passed on unhandled.
                ivIcon.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        startDrag(this@ViewHolder)
                        true
                    } else {
                        false
                    }
                }
                // The divider is pinned to the row's start edge with no margin, so it begins at
                // the very start of the row.
                val lp = viewBottomDivider.layoutParams as ConstraintLayout.LayoutParams
                lp.marginStart = 0
                lp.startToStart = root.id
                viewBottomDivider.layoutParams = lp
                // Fires on taps and also when bind sets isChecked on a reused row; the position
                // passed is the row's place in the current list.
                sc.setOnCheckedChangeListener { buttonView, isChecked ->
                    onFeatureSwitchChanged(bindingAdapterPosition, isChecked)
                }
            }
        }
    }

    /**
     * Two rows count as the same item when their types match, so a reorder shows as moves.
     * Contents match only when the buttons are equal, so a row whose switch changed is redrawn.
     */
    object DiffCallback : DiffUtil.ItemCallback<FeatureButton>() {
        override fun areItemsTheSame(oldItem: FeatureButton, newItem: FeatureButton): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: FeatureButton,
            newItem: FeatureButton
        ): Boolean {
            return oldItem == newItem
        }
    }
}
