/*
 * Shows a bottom sheet holding a NumberPicker wheel over a list of strings and passes the chosen
 * index to onConfirmClicked. The init block builds the wheel from a copy of the given list, and
 * refreshValueStringList can swap that list later. selectedIndex is set by setSelectedIndex or
 * selectIndex and is pushed onto the wheel when show() runs.
 */
package com.jaldatra.fitbutler.common.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.NumberPicker
import android.widget.Toast
import com.jaldatra.fitbutler.databinding.LayoutBottomSheetPickerBinding
import com.jaldatra.fitbutler.helper.DoubleClickUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetPickerDialog(
    context: Context,
    initialValueStringList: List<String>,
    val onConfirmClicked: (index: Int) -> Unit
) :
    BottomSheetDialog(context) {

    // Means not selected.
    private var selectedIndex = -1

    /**
     * The dialog's own copy of the labels, so clearing it in refreshValueStringList never touches
     * the caller's list.
     */
    private val valueStringList: MutableList<String> = mutableListOf()

    /**
     * Kept nullable so that refreshValueStringList and show() can reach the wheel outside init
     * through safe calls.
     */
    private var pickerNp: NumberPicker? = null

    init {
        valueStringList.addAll(initialValueStringList)
        if (valueStringList.isNotEmpty()) {
            // The first item is preselected whenever there is one, e.g. ["A","B"] gives index 0
            // and the wheel starts on "A".
            selectedIndex = 0
        }

        val binding = LayoutBottomSheetPickerBinding.inflate(LayoutInflater.from(context))
        this.pickerNp = binding.pickerNp
        // With an empty list the wheel keeps one blank row and selectedIndex stays -1; the
        // confirm handler guards that case.
        pickerNp!!.maxValue = (valueStringList.size - 1).coerceAtLeast(0)
        binding.pickerNp.minValue = 0
        // An empty list gets a single blank label, which matches the 0..0 range set above.
        binding.pickerNp.displayedValues = valueStringList.ifEmpty { listOf("") }.toTypedArray()
        binding.pickerNp.wrapSelectorWheel = false
        binding.pickerNp.value = selectedIndex
        binding.pickerTvConfirm.setOnClickListener {
            if (DoubleClickUtils.isDoubleClick()) return@setOnClickListener

            // With an empty list the dialog shows a toast and closes without calling
            // onConfirmClicked, so the callback never receives -1.
            if (valueStringList.isEmpty()) {
                Toast.makeText(context, "Something wrong.", Toast.LENGTH_SHORT).show()
                dismiss()
                return@setOnClickListener
            }

            // The wheel value is the list index, because minValue is 0 and the labels are set in
            // list order.
            selectedIndex = binding.pickerNp.value
            onConfirmClicked(selectedIndex)
            dismiss()
        }
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
    }

    /**
     * The wheel's range follows the new list's length; its old labels are dropped first, so the
     * range can change under them.
     */
    fun refreshValueStringList(newList: List<String>) {
        valueStringList.clear()
        valueStringList.addAll(newList)
        // A non-empty list resets the choice to its first item; an empty list marks nothing
        // selected, so show() leaves the wheel alone.
        if (newList.isNotEmpty()) {
            selectedIndex = 0
            pickerNp?.value = selectedIndex
        } else {
            selectedIndex = -1
        }
        pickerNp?.displayedValues = null
        pickerNp?.maxValue = (valueStringList.size - 1).coerceAtLeast(0)
        pickerNp?.displayedValues = valueStringList.ifEmpty { listOf("") }.toTypedArray()
    }

    /**
     * Records the index and fires onConfirmClicked at once, as if it were confirmed, without
     * moving the wheel; it is ignored for an empty list.
     */
    fun selectIndex(select: Int) {
        if (valueStringList.isEmpty()) return
        selectedIndex = select
        onConfirmClicked(select)
    }

    /**
     * Only records the index; the wheel moves to it on the next show().
     */
    fun setSelectedIndex(select: Int) {
        if (valueStringList.isEmpty()) return
        selectedIndex = select
    }

    override fun show() {
        // -1 means nothing is selected, so the wheel keeps its current value.
        if (selectedIndex != -1) {
            pickerNp?.value = selectedIndex
        }
        super.show()
    }
}
