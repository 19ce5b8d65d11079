/*
 * Shows the chosen item of a list as text with a right-hand arrow, and opens a
 * SpinnerDialogFragment as a picker when tapped. The fragment holds the list and the selected
 * position. This view reads that position and mirrors the item's text through a callback
 * registered in setDialogFragment. Call setDialogFragment before setOnItemSelectedListener or the
 * selectedPosition setter, and call setFragmentManager before a tap can open the dialog; setUp
 * below makes these calls in that order.
 */
package com.jaldatra.fitbutler.common.view.spinnerDialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.jaldatra.fitbutler.R

class DialogSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "DialogSpinner"

        private const val WARNING_DIALOG_NOT_SET = "Dialog Spinner Warning: SpinnerDialogFragment is not be set."
        private const val WARNING_MANAGER_NOT_SET = "Dialog Spinner Warning: FragmentManager is not be set."
    }

    private var dialogFragment: SpinnerDialogFragment? = null
    private var fragmentManager: FragmentManager? = null

    /**
     * Kept apart from the drawn compound drawable so showArrowDrawable can restore it after
     * hideArrowDrawable has cleared it.
     */
    private var arrowDrawable: Drawable?

    var selectedPosition: Int
        get() = dialogFragment?.selectedPosition ?: -1
        set(position) {
            // With no fragment the getter reports -1 and a write is dropped after the warning,
            // since the fragment is what stores the position.
            if (dialogFragment == null) {
                Log.w(TAG, WARNING_DIALOG_NOT_SET)
                return
            }

            // The fragment's setter fires the callback registered in setDialogFragment, so this
            // also updates the shown text.
            dialogFragment?.selectedPosition = position
        }


    init {
        arrowDrawable = ContextCompat.getDrawable(context, R.drawable.arrow_down)
        setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)

        setOnClickListener {
            if (dialogFragment == null) {
                Log.w(TAG, WARNING_DIALOG_NOT_SET)
                return@setOnClickListener
            }
            if (fragmentManager == null) {
                Log.w(TAG, WARNING_MANAGER_NOT_SET)
                return@setOnClickListener
            }
            // Each tap shows the same fragment instance under the tag "DialogSpinner".
            dialogFragment!!.show(fragmentManager!!, "DialogSpinner")
        }
    }

    fun hideArrowDrawable() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    fun setArrowDrawable(drawable: Drawable) {
        arrowDrawable = drawable
        setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
    }

    fun setDialogFragment(fragment: SpinnerDialogFragment) {
        this.dialogFragment = fragment

        // Every later change of the fragment's selectedPosition, including a tapped item, rewrites
        // this view's text.
        this.dialogFragment!!.setOnSpinnerSelectedChangeCallBack(object : OnItemChangedCallBack{
            override fun onItemChanged(text: String) {
                setText(text)
            }
        })

        // Shows the current selection right away, or empty text when the position is outside the
        // list.
        text = fragment.getSelectedString()
    }

    fun showArrowDrawable() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
    }

    fun interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    fun interface OnItemChangedCallBack {
        fun onItemChanged(text: String)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        if (dialogFragment == null) {
            Log.w(TAG, WARNING_DIALOG_NOT_SET)
            return
        }
        dialogFragment!!.setOnItemSelectedListener(listener)
    }

    fun setFragmentManager(manager: FragmentManager) {
        this.fragmentManager = manager
    }
}

/** Opens [items] through [manager], [position] selected; a choice goes to [onSelected]. */
fun DialogSpinner.setUp(manager: FragmentManager, items: ArrayList<String>, position: Int, onSelected: (Int) -> Unit) {
    // The view's hint becomes the dialog title.
    setDialogFragment(SpinnerDialogFragment(hint.toString(), items, position))
    setFragmentManager(manager)
    setOnItemSelectedListener { onSelected(it) }
}
