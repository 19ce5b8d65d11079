/*
 * A grouped-list row that inflates its layout into itself once, when it is built, and offers
 * setters that write straight into the bound views. The title and value setters replace the text.
 * The three visibility setters use isVisible, so passing false makes the view GONE and frees its
 * space instead of leaving a gap.
 */
package com.jaldatra.fitbutler.common.view.groupList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.jaldatra.fitbutler.databinding.LayoutGroupListBinding

/** One row of a grouped list: start icon, title, value, end icon and a bottom divider. */
class GroupListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The layout is attached to this frame when the view is built, so any setter can be called as
     * soon as the view exists.
     */
    private val binding = LayoutGroupListBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setValue(value: String) {
        binding.tvValue.text = value
    }

    fun setStartIconVisible(visible: Boolean) {
        binding.ivIcon.isVisible = visible
    }

    fun setEndIconVisible(visible: Boolean) {
        binding.ivEndIcon.isVisible = visible
    }

    fun setDividerVisible(visible: Boolean) {
        binding.viewBottomDivider.isVisible = visible
    }
}
