package com.jaldatra.fitbutler.app.explore

import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.databinding.LayoutEmptyListBinding

/** The empty-list row of the explore lists, its content inset by the given left and right px. */
class ExploreEmptyViewHolder(
    binding: LayoutEmptyListBinding,
    importantContentLeft: Int,
    importantContentRight: Int
) : RecyclerView.ViewHolder(binding.root) {

    init {
        with(binding.root) {
            // Only the left and right padding change; the top and bottom keep the layout's own
            // values.
            setPadding(importantContentLeft, paddingTop, importantContentRight, paddingBottom)
        }
    }
}
