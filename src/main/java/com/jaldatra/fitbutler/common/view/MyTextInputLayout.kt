package com.jaldatra.fitbutler.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jaldatra.fitbutler.databinding.LayoutMyTextInputLayoutBinding

/** A labelled text field: label, prefix, MyEditText input, length limit, helper and error icon. */
class MyTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        // Attach true makes the inflated layout this frame's child; no binding is kept, so its
        // views are not reached from here.
        LayoutMyTextInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
