/*
 * Shows a titled, scrollable list of strings in a dialog and records which one is picked.
 * selectedPosition is the single record of the choice: its setter pushes the item's text to the
 * callback set by DialogSpinner. An item tap sets that position, then calls the selection
 * listener, then dismisses the dialog. The view binding exists only between onCreateView and
 * onDestroyView, so binding must not be read outside that span.
 */
package com.jaldatra.fitbutler.common.view.spinnerDialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.databinding.DialogFragmentSpinnerBinding
import java.util.ArrayList

/**
 * With selectedPosition -1 and a non-empty list, item 0 is selected at construction. The defaults
 * give the no-argument constructor that the fragment manager recreates it with.
 */
class SpinnerDialogFragment(

    private val title: String = "",
    private val dataList: ArrayList<String> = arrayListOf(),
    selectedPosition: Int = -1
): DialogFragment() {
    companion object {
        private const val TAG = "SpinnerDialogFragment"
    }

    private var _binding: DialogFragmentSpinnerBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Setting a position notifies the change callback with the item at that index, so the index
     * must lie inside dataList.
     */
    var selectedPosition: Int = selectedPosition
        set(position) {
            field = position
            selectedChangedCallBack?.onItemChanged(dataList[field])
        }

    private var onItemSelectedListener: DialogSpinner.OnItemSelectedListener? = null
    private var selectedChangedCallBack: DialogSpinner.OnItemChangedCallBack? = null

    init {
        // For example, a three-item list built with -1 starts at 0, and an empty list keeps -1. No
        // callback is set yet during construction, so nothing is notified.
        if (dataList.size > 0 && selectedPosition == -1) {
            this.selectedPosition = 0
        }
    }

    private fun scrollToSelectedPosition() {
        // Posting defers the scroll until the list has been laid out with its adapter, which is
        // set after this call.
        binding.rvDialogSpinner.post {
            // The view may be destroyed before the posted block runs, and binding would then
            // throw.
            if (_binding == null) return@post
            if (selectedPosition in 0 until dataList.size)
                binding.rvDialogSpinner.layoutManager?.scrollToPosition(selectedPosition)
        }
    }

    fun getSelectedString(): String {
        // For example, position 5 in a three-item list, or -1, gives an empty string.
        return if (selectedPosition in 0 until dataList.size) dataList[selectedPosition] else ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title is shown in tvTitleDialogSpinner instead.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // 隱藏標題
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentSpinnerBinding.inflate(inflater, container, false)
        with(binding) {
            tvTitleDialogSpinner.text = title

            scrollToSelectedPosition()

            rvDialogSpinner.adapter = DialogSpinnerAdapter(
                requireContext(),
                dataList,
                object : DialogSpinnerAdapter.OnSpinnerItemClickedListener {
                    override fun onItemClicked(position: Int) {
                        // the setter also notifies selectedChangedCallBack
                        this@SpinnerDialogFragment.selectedPosition = position
                        if (onItemSelectedListener != null)
                            onItemSelectedListener!!.onItemSelected(selectedPosition)
                        dismiss()
                    }
                },
                selectedPosition
            )

            // Cancel closes the dialog without changing the selection or calling the listener.
            tvCancelDialogSpinner.setOnClickListener { dismiss() }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view be collected while the fragment lives on; binding
        // throws until onCreateView runs again.
        _binding = null
    }

    fun setOnItemSelectedListener(listener: DialogSpinner.OnItemSelectedListener) {
        this.onItemSelectedListener = listener
    }

    /**
     * Visible only within the module; DialogSpinner uses it to mirror the selected text.
     */
    internal fun setOnSpinnerSelectedChangeCallBack(callBack: DialogSpinner.OnItemChangedCallBack) {
        selectedChangedCallBack = callBack
    }
}
