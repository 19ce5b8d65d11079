package com.jaldatra.fitbutler.ext

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** dp to px on the device's display, e.g. 16 at density 2 gives 32. */
fun Int.getDp(): Float = this * Resources.getSystem().displayMetrics.density

/** dp to px on this view's display. */
fun View.getDp(value: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)

/** sp to px on this view's display, following the user's font scale. */
fun View.getSp(value: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), resources.displayMetrics)

fun TextView.setHtmlText(html: String) {
    // Legacy mode puts a blank line between block elements, e.g. "<p>a</p><p>b</p>" shows a and b
    // with an empty line between.
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
