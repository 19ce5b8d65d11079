/*
 * An EditText with an extra error drawable state. setStateError stores a flag and rebuilds the
 * drawable state, and onCreateDrawableState then merges R.attr.state_error in while that flag is
 * set. setMaxLength limits the input length.
 */
package com.jaldatra.fitbutler.common.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.jaldatra.fitbutler.R

class MyEditText(
    context: Context?,
    attrs: AttributeSet?
) : AppCompatEditText(context!!, attrs) {

    companion object {
        private val STATE_ERROR = intArrayOf(R.attr.state_error)
    }

    private var stateError: Boolean = false

    fun setStateError(error: Boolean) {
        stateError = error
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (stateError) mergeDrawableStates(drawableState, STATE_ERROR)
        return drawableState
    }

    fun setMaxLength(length: Int) {
        val fArray = arrayOfNulls<InputFilter>(1)
        fArray[0] = InputFilter.LengthFilter(length)
        // Replaces any filters set earlier with this single length filter.
        filters = fArray
    }
}
