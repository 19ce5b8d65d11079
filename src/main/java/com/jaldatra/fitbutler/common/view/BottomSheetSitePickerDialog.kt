/*
 * Shows a bottom sheet with a RecyclerView of LocationModel sites. A tap handled by
 * SitePickerAdapter passes the index to onSiteSelected and closes the sheet, and setSelectedIndex
 * marks an entry in that adapter.
 */
package com.jaldatra.fitbutler.common.view

import android.content.Context
import android.view.LayoutInflater
import com.jaldatra.fitbutler.app.location.LocationModel
import com.jaldatra.fitbutler.common.adapter.SitePickerAdapter
import com.jaldatra.fitbutler.databinding.BottomSheetDialogRecyclerviewH300Binding
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetSitePickerDialog(
    context: Context,
    screenHeight: Double,
    private val siteList: List<LocationModel>,
    private val onSiteSelected: (selected: Int) -> Unit
) :
    BottomSheetDialog(context) {

    /**
     * Being lazy, the adapter is created on first use in init, after siteList and onSiteSelected
     * are already set.
     */
    private val sitePickerAdapter: SitePickerAdapter by lazy {
        SitePickerAdapter(siteList) {
            onSiteSelected(it)
            dismiss()
        }
    }

    init {
        val binding = BottomSheetDialogRecyclerviewH300Binding.inflate(LayoutInflater.from(context))
        binding.rvPicker.setHasFixedSize(true)
        binding.rvPicker.adapter = sitePickerAdapter
        // On screens taller than 450 the list takes 66% of screenHeight (800 gives 528); otherwise
        // it keeps the layout's height.
        if (screenHeight > 450.0) {
            binding.rvPicker.layoutParams.height = (screenHeight * 0.66).toInt()
        }

        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
    }

    /**
     * Empty lists, out-of-range indexes and the index the adapter already holds are ignored, so
     * the adapter refreshes only on a real change.
     */
    fun setSelectedIndex(selected: Int) {
        if (siteList.isEmpty()) return
        if (selected < 0 || selected >= siteList.size) return
        if (selected == sitePickerAdapter.selectedIndex) return

        sitePickerAdapter.setSelectedIndexAndNotifyDataChanged(selected)
    }
}
