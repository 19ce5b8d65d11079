package com.jaldatra.fitbutler.helper

import android.content.Context
import androidx.annotation.AttrRes

/**
 * Both lookups read a one-entry TypedArray and recycle it before returning, so the array is never
 * kept.
 */
object ViewHelper {

    /** The resource id that the theme attribute points at, e.g. a color resource. */
    fun getAttrResource(@AttrRes attr: Int, context: Context): Int =
        context.obtainStyledAttributes(intArrayOf(attr)).run {
            // Gives 0 when the theme leaves the attribute unset, so check before using it as an
            // id.
            getResourceId(0, 0).also { recycle() }
        }

    /** The color value of the theme attribute. */
    fun getAttrValue(@AttrRes attr: Int, context: Context): Int =
        context.obtainStyledAttributes(intArrayOf(attr)).run {
            // Gives 0, transparent black, when unset.
            getColor(0, 0).also { recycle() }
        }
}
