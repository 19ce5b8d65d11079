/*
 * Provides a text view that opens a DatePickerDialogFragment when clicked and then shows the date
 * confirmed in that dialog. setDialogFragment attaches a callback that writes the dialog's
 * formatted date into this view's text. setFragmentManager supplies the manager used to show the
 * dialog. Both must be set before a click shows anything; otherwise the click only logs a warning.
 */
package com.jaldatra.fitbutler.common.view.spinnerDatePicker

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.helper.DoubleClickUtils

class SpinnerDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    private var mStateError = false
    private var dialogFragment: DatePickerDialogFragment? = null
    private var fragmentManager: FragmentManager? = null

    /**
     * Custom drawable state, merged in onCreateDrawableState while mStateError is true.
     */
    private val STATE_ERROR = intArrayOf(R.attr.state_error)

    init {
        setOnClickListener {
            if (dialogFragment == null) {
                Log.w(TAG, WARNING_DIALOG_NOT_SET)
            } else {
                if (fragmentManager == null) {
                    Log.w(TAG, WARNING_MANAGER_NOT_SET)
                } else {

                    // When DoubleClickUtils reports a double click, the click is ignored and show
                    // is not called.
                    if(DoubleClickUtils.isDoubleClick()){
                        return@setOnClickListener
                    }

                    dialogFragment?.show(fragmentManager!!, TAG)
                }
            }
        }
    }

    /** The dialog that a click opens; the date confirmed in it shows here. */
    fun setDialogFragment(fragment: DatePickerDialogFragment) {
        this.dialogFragment = fragment
        // Each call registers a new callback on the given fragment, replacing any callback it held
        // before.
        fragment.setOnDateChangedCallBack(object : OnDateChangedCallBack {
            override fun onDateChanged(text: String) {
                setText(text)
            }
        })
    }

    fun setFragmentManager(manager: FragmentManager) {
        this.fragmentManager = manager
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Increase the capacity of the drawableState
        val drawableState = super.onCreateDrawableState(extraSpace + 2)

        if (mStateError) {
            View.mergeDrawableStates(drawableState, STATE_ERROR)
        }

        return drawableState
    }

    interface OnDateChangedCallBack {
        fun onDateChanged(text: String)
    }

    companion object {
        private const val TAG = "SpinnerDatePicker"
        private const val WARNING_DIALOG_NOT_SET =
            "Dialog Spinner Warning: DatePickerDialogFragment is not be set."
        private const val WARNING_MANAGER_NOT_SET =
            "Dialog Spinner Warning: FragmentManager is not be set."
    }
}
