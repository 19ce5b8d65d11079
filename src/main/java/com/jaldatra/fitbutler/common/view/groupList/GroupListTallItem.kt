package com.jaldatra.fitbutler.common.view.groupList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jaldatra.fitbutler.databinding.LayoutGroupListTallBinding

/** The tall row of a grouped list: icon, title and subtitle, value, end icon and a bottom divider. */
class GroupListTallItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        // Attached straight to this frame; no reference is kept, so this row has no setters.
        LayoutGroupListTallBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
