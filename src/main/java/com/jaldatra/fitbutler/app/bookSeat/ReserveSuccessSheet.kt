package com.jaldatra.fitbutler.app.bookSeat

import android.content.Context
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.data.ScheduleInfoModel
import com.jaldatra.fitbutler.databinding.BottomSheetDialogReserveSuccessBinding
import com.jaldatra.fitbutler.helper.TimeFormat

/** The class's date, time, name, length, coach and site, as the booking screens show it. */
fun Context.classSummary(info: ScheduleInfoModel): String = getString(
    R.string.class_summary, TimeFormat.format(info.startDate, "yyyy-MM-dd"), info.startTimeHhMm,
    info.getDisplayName(), getString(R.string.duration_n_coach, info.course.minute, info.coach.name), info.location.name
)

/** The sheet for a reservation or a place in the waiting line; [detail] names the seat or the place. */
fun Fragment.showReserveSuccess(info: ScheduleInfoModel, status: String, detail: String) {
    // Any status other than "waiting" is shown as a reservation.
    val dialog = BottomSheetDialog(requireContext())
    val sheet = BottomSheetDialogReserveSuccessBinding.inflate(layoutInflater)
    sheet.title.setText(if (status == "waiting") R.string.booking_waiting else R.string.booking_reserved)
    sheet.date.text = TimeFormat.format(info.startDate, "yyyy-MM-dd")
    // Start time and class name are joined with one space, in this order, whatever the locale.
    sheet.layoutClassInfo.timeNTitle.text = "${info.startTimeHhMm} ${info.getDisplayName()}"
    sheet.layoutClassInfo.durationNCoach.text = getString(R.string.duration_n_coach, info.course.minute, info.coach.name)
    sheet.layoutClassInfo.roomNSite.text = info.location.name
    sheet.reservationDetails.text = detail
    // The calendar button is always hidden on this sheet.
    sheet.btnCalendar.isVisible = false
    sheet.btnDone.setOnClickListener { dialog.dismiss() }
    dialog.setContentView(sheet.root)
    dialog.show()
}
