/*
 * Checks the app's picker controls on their own, outside the app's screens: the bottom-sheet site
 * and value pickers, the date field and dialog spinner with their dialog fragments, their
 * recreation with an activity, and the date picker's range. Dialogs are shown on a themed context
 * or on a bare FragmentActivity. idle() runs the main looper, so dialogs and fragments are
 * attached before their views are read. Values go in through setters or the widgets themselves,
 * and come out through callbacks, shown text or dialog state.
 */
package com.jaldatra.fitbutler.common

import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.RadioButton
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.location.LocationModel
import com.jaldatra.fitbutler.common.view.BottomSheetPickerDialog
import com.jaldatra.fitbutler.common.view.BottomSheetSitePickerDialog
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.DatePickerDialogFragment
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.SpinnerDatePicker
import com.jaldatra.fitbutler.common.view.spinnerDialog.DialogSpinner
import com.jaldatra.fitbutler.common.view.spinnerDialog.SpinnerDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class PickerControlsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_FitButler)

    /**
     * Runs the main looper's pending tasks, so that dialog and fragment transactions finish before
     * their views are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun sitePickerChecksTheGivenSiteAndReportsTheTappedOne() {
        // Site ids run from 1 to 3, one above each site's list position.
        val sites = listOf("Xinyi", "Banqiao", "Taoyuan").mapIndexed { i, name -> LocationModel(i + 1, "u$i", name) }
        var picked = -1
        val dialog = BottomSheetSitePickerDialog(context, 900.0, sites) { picked = it }
        dialog.setSelectedIndex(1)
        // Index 3 lies past the last row; after it, position 1 is still the only checked row.
        dialog.setSelectedIndex(3)
        dialog.show()
        idle()
        val rv = dialog.findViewById<RecyclerView>(R.id.rv_picker)!!
        assertEquals(listOf(false, true, false), (0..2).map { rv.row(it).findViewById<RadioButton>(R.id.radio_button).isChecked })

        rv.row(2).performClick()
        // The callback gets the position, 2, not the site's id, 3, and the tap also closes the
        // dialog.
        assertEquals(2, picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun bottomSheetPickerOpensOnTheSetIndexAndConfirmsTheWheel() {
        var confirmed = -1
        val dialog = BottomSheetPickerDialog(context, listOf("1", "2", "3")) { confirmed = it }
        dialog.setSelectedIndex(1)
        dialog.show()
        val wheel = dialog.findViewById<NumberPicker>(R.id.picker_np)!!
        // setSelectedIndex before show() sets the wheel's starting value.
        assertEquals(1, wheel.value)
        wheel.value = 2
        // Turning the wheel reports nothing until confirm is tapped.
        assertEquals(-1, confirmed)
        dialog.findViewById<View>(R.id.picker_tv_confirm)!!.tap()
        assertEquals(2, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun bottomSheetPickerOpensOnAnEmptyListAndFollowsARefreshedListsLength() {
        var confirmed = -1
        val dialog = BottomSheetPickerDialog(context, emptyList()) { confirmed = it }
        dialog.show()
        dialog.findViewById<View>(R.id.picker_tv_confirm)!!.tap()
        // Confirming on an empty list shows a toast and does not call the callback.
        assertEquals("Something wrong." to -1, ShadowToast.getTextOfLatestToast() to confirmed)

        val wheel = dialog.findViewById<NumberPicker>(R.id.picker_np)!!
        // The list is refreshed before the dialog is shown again, and the same wheel then serves
        // the new values.
        dialog.refreshValueStringList(listOf("1", "2", "3"))
        dialog.show()
        wheel.value = 2
        dialog.findViewById<View>(R.id.picker_tv_confirm)!!.tap()
        assertEquals(2, confirmed)
        dialog.refreshValueStringList(listOf("1"))
        // Shrinking the list to one value resets the wheel to value 0 with max 0.
        assertEquals(listOf(0, 0), listOf(wheel.value, wheel.maxValue))
    }

    @Test
    fun spinnerDatePickerOpensItsDialogAndShowsTheConfirmedDate() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DatePickerDialogFragment("Birthday", null, null, null)
        val field = SpinnerDatePicker(activity)
        field.setDialogFragment(fragment)
        field.setFragmentManager(activity.supportFragmentManager)
        // The field opens its dialog through the fragment and manager set above, so both must be
        // set before the tap.
        field.tap()
        idle()
        fragment.requireView().findViewById<DatePicker>(R.id.spinnerDatePicker).updateDate(1992, 2, 14)
        fragment.requireView().findViewById<View>(R.id.tvConfirmSpinnerDatePicker).performClick()
        // Month 2 is March, so the field shows the date with dots and month 03.
        assertEquals("1992.03.14", field.text.toString())
    }

    @Test
    fun spinnerAndDateDialogsAreRecreatedWithTheirActivity() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        SpinnerDialogFragment("City", arrayListOf("Taipei")).show(controller.get().supportFragmentManager, "city")
        DatePickerDialogFragment("Birthday", null, null, null).show(controller.get().supportFragmentManager, "date")
        idle()
        // recreate() rebuilds the activity, and the FragmentManager re-creates the shown dialog
        // fragments from saved state, under the same tags.
        controller.recreate()
        val restored = controller.get().supportFragmentManager
        // A dialog class that cannot be re-created would make recreate() crash or leave its tag
        // unmatched.
        assertTrue(restored.findFragmentByTag("city") is SpinnerDialogFragment)
        assertTrue(restored.findFragmentByTag("date") is DatePickerDialogFragment)
    }

    @Test
    fun dialogSpinnerShowsTheFirstItemThenTheOnePickedInItsDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SpinnerDialogFragment("City", arrayListOf("Taipei", "Taichung", "Tainan"))
        val spinner = DialogSpinner(activity)
        spinner.setDialogFragment(fragment)
        spinner.setFragmentManager(activity.supportFragmentManager)
        var selected = -1
        spinner.setOnItemSelectedListener { selected = it }
        assertEquals("Taipei", spinner.text.toString())

        spinner.performClick()
        idle()
        fragment.requireView().findViewById<RecyclerView>(R.id.rvDialogSpinner).row(2).performClick()
        idle()
        assertEquals("Tainan", spinner.text.toString())
        assertEquals(2, selected)
        assertFalse(fragment.isAdded)
    }

    @Test
    fun datePickerKeepsThePickInsideItsRange() {
        val zone = TimeZone.getDefault()
        // Both Calendar and the picker's range follow the default zone, so fixing the zone to UTC
        // keeps the millis and the shown day in step.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // clear() zeroes every field, the time included, before the year, the 0-based month
            // and the day are set.
            fun millis(y: Int, m: Int, d: Int) = Calendar.getInstance().apply { clear(); set(y, m, d) }.timeInMillis
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val picked = mutableListOf<String>()
            val listener = object : DatePickerDialogFragment.OnDateSetListener {
                override fun onClickConfirm(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    picked += "$year-$monthOfYear-$dayOfMonth"
                }
            }
            // Month 0 is January and month 11 is December, so the range covers whole years.
            val fragment = DatePickerDialogFragment("Birthday", listener, millis(2000, 0, 1), millis(2005, 11, 31))
            fragment.show(activity.supportFragmentManager, "date")
            idle()
            val picker = fragment.requireView().findViewById<DatePicker>(R.id.spinnerDatePicker)
            picker.updateDate(1990, 0, 1)
            // A date before the minimum is pulled up to the minimum.
            assertEquals(listOf(2000, 0, 1), listOf(picker.year, picker.month, picker.dayOfMonth))
            picker.updateDate(2010, 5, 15)
            fragment.requireView().findViewById<View>(R.id.tvConfirmSpinnerDatePicker).performClick()
            // A date past the maximum is pulled down to the maximum, and the listener gets the
            // 0-based month, 11.
            assertEquals(listOf("2005-11-31"), picked)

            // Shown again, and again, it keeps the same range.
            repeat(2) {
                // idle() lets the previous dismiss finish before the same fragment is shown again.
                idle()
                fragment.show(activity.supportFragmentManager, "date")
                idle()
                val again = fragment.requireView().findViewById<DatePicker>(R.id.spinnerDatePicker)
                again.updateDate(1990, 0, 1)
                assertEquals(listOf(2000, 0, 1), listOf(again.year, again.month, again.dayOfMonth))
                fragment.dismiss()
            }
        } finally {
            // Restored in finally so that the UTC default does not carry over into other tests.
            TimeZone.setDefault(zone)
        }
    }
}
