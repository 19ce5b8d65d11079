/*
 * Shows a titled date-picker dialog with optional lower and upper limits, a preset selection, and
 * cancel and confirm buttons. Setup comes in through the constructor arguments and the internal
 * setters, which must be called before the dialog is shown. onCreateView inflates the layout,
 * applies the limits, and then restores the stored selection. On confirm, the formatted date goes
 * first to the SpinnerDatePicker callback. Then the year, month and day are stored for the next
 * showing, passed to OnDateSetListener, and the dialog closes.
 */
package com.jaldatra.fitbutler.common.view.spinnerDatePicker

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.jaldatra.fitbutler.common.TimeManager
import com.jaldatra.fitbutler.databinding.DialogFragmentDatePickerBinding
import com.jaldatra.fitbutler.helper.DateHelper
import com.jaldatra.fitbutler.helper.TimeFormat
import java.util.Calendar
import java.util.TimeZone

/** The defaults give the no-argument constructor that the fragment manager recreates it with. */
class DatePickerDialogFragment(
    private val title: String = "",
    private var onDateSetListener: OnDateSetListener? = null,
    private var minDate: Long? = null,
    private var maxDate: Long? = null,
    private val forceToTaipeiTimeZone: Boolean = true
) : DialogFragment() {

    private var _binding: DialogFragmentDatePickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the `!!` throws.
     */
    private val binding: DialogFragmentDatePickerBinding get() = _binding!!

    /**
     * Preset or last confirmed selection, applied to the picker in onCreateView only when all
     * three are non-null.
     */
    private var _selectedYear: Int? = null
    private var _selectedMonth: Int? = null
    private var _selectedDayOfMonth: Int? = null

    private var onDateChangedCallBack: SpinnerDatePicker.OnDateChangedCallBack? = null

    /**
     * Calling these before show presets the picker, because onCreateView reads the stored values.
     */
    internal fun setSelectedYear(year: Int) {
        _selectedYear = year
    }

    internal fun setSelectedMonth(month: Int) {
        _selectedMonth = month
    }

    internal fun setSelectedDayOfMonth(dayOfMonth: Int) {
        _selectedDayOfMonth = dayOfMonth
    }

    internal fun setOnDateChangedCallBack(callBack: SpinnerDatePicker.OnDateChangedCallBack) {
        onDateChangedCallBack = callBack
    }

    /**
     * Takes the current time from TimeManager and overwrites only year, month and day with the
     * picker's values before formatting; the time of day stays as it was.
     */
    private val dateString: String
        get() {

            // After onDestroyView there is no picker to read, so this returns an empty string
            // instead of throwing.
            if (_binding == null) {
                return ""
            }

            val cal: Calendar = DateHelper.getCalendar(TimeManager.getDateNow())

            cal.set(Calendar.YEAR, binding.spinnerDatePicker.year)
            cal.set(Calendar.MONTH, binding.spinnerDatePicker.month)
            cal.set(Calendar.DAY_OF_MONTH, binding.spinnerDatePicker.dayOfMonth)

            return TimeFormat.format(cal.time, "yyyy.MM.dd")
        }

    /**
     * The title bar is dropped because the layout shows its own title view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentDatePickerBinding.inflate(inflater, container, false)
        binding.tvTitleSpinnerDatePicker.text = title

        // The shift is applied only when both limits are present. It runs on every onCreateView
        // on copies of the fields, so a dialog that is shown again gets the same limits.
        var minDate = this.minDate
        var maxDate = this.maxDate
        if (forceToTaipeiTimeZone) {
            // shift both limits from the local zone to UTC+8, using the offset at minDate
            if (minDate != null && maxDate != null) {
                val offset = TimeZone.getDefault().getOffset(minDate!!)
                // Worked example: with a default-zone offset of 7,200,000 ms, both limits move by
                // 28,800,000 − 7,200,000 = 21,600,000 ms, which is six hours later.
                minDate = minDate!! - offset + 28_800_000L
                maxDate = maxDate!! - offset + 28_800_000L
            }
        }

        if (minDate != null) {
            binding.spinnerDatePicker.setMinDate(minDate!!)
        }
        if (maxDate != null) {
            binding.spinnerDatePicker.setMaxDate(maxDate!!)
        }


        binding.tvCancelSpinnerDatePicker.setOnClickListener {
            dismiss()
        }

        binding.tvConfirmSpinnerDatePicker.setOnClickListener {
            // The callback, set by the SpinnerDatePicker that opens this dialog, gets the formatted
            // string before the selection is stored and before the listener runs.
            onDateChangedCallBack?.onDateChanged(dateString)

            // Storing the confirmed date here makes the next showing of this same fragment open on
            // it.
            _selectedYear = binding.spinnerDatePicker.year
            _selectedMonth = binding.spinnerDatePicker.month
            _selectedDayOfMonth = binding.spinnerDatePicker.dayOfMonth

            // A missing listener only logs; the callback above has already run and the dialog
            // still closes.
            if (onDateSetListener == null) {
                Log.w(TAG, WARNING_DATE_SET_LISTENER_NOT_SET)
            } else {
                onDateSetListener?.onClickConfirm(
                    binding.spinnerDatePicker.year,
                    binding.spinnerDatePicker.month,
                    binding.spinnerDatePicker.dayOfMonth
                )
            }
            dismiss()

        }
        // Runs after the limits are set and after the listeners are attached, so the preset is
        // applied to an already-limited picker.
        if (_selectedYear != null && _selectedMonth != null && _selectedDayOfMonth != null) {
            binding.spinnerDatePicker.updateDate(
                _selectedYear!!,
                _selectedMonth!!,
                _selectedDayOfMonth!!
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference makes dateString return empty and stops use of the destroyed
        // views.
        _binding = null
    }

    companion object {
        private const val TAG = "DatePickerDialog"
        private const val WARNING_DATE_SET_LISTENER_NOT_SET =
            "Dialog Spinner Warning: OnDateSetListener is not be set."
    }

    /**
     * Receives the year, month and day exactly as the picker reports them at confirm time.
     */
    interface OnDateSetListener {
        fun onClickConfirm(year: Int, monthOfYear: Int, dayOfMonth: Int)
    }
}
