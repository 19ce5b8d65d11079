/*
 * Seat booking screen for one scheduled class. onCreate copies the navigation arguments into
 * BookSeatViewModel and fetches the schedule; the seat chart and schedule results both redraw
 * through showClass. The book button books when bookingId is 0 and otherwise cancels, showing a
 * late-cancel dialog first when the view model asks for one. A booking status waits in
 * bookedStatus until the next schedule info result shows it in the success sheet, and a finished
 * cancel pops this screen.
 */
package com.jaldatra.fitbutler.app.bookSeat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.packageList.PackageListFragment
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.data.GroupClassReservationRule
import com.jaldatra.fitbutler.databinding.BottomSheetDialogReservationRulesBinding
import com.jaldatra.fitbutler.databinding.BottomSheetDialogWaitingRulesBinding
import com.jaldatra.fitbutler.databinding.FragmentBookSeatBinding
import com.jaldatra.fitbutler.databinding.ItemSeatBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BookSeatFragment : Hilt_BookSeatFragment() {

    /**
     * Scoped to this fragment, so the values copied from the arguments last as long as the
     * fragment does.
     */
    private val viewModel: BookSeatViewModel by viewModels()
    private lateinit var binding: FragmentBookSeatBinding

    /** A booking's status, shown once the class has been fetched again with the booking in it. */
    private var bookedStatus: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys read as 0 or false; a missing bookingId reads as 0, which makes the screen
        // offer booking.
        val args = arguments ?: Bundle()
        viewModel.scheduleId = args.getInt("scheduleId")
        viewModel.bookingId = args.getInt("bookingId")
        viewModel.fromMyBooking = args.getBoolean("fromMyBooking")
        viewModel.yellowCardSuspensionLimit = args.getInt("yellowCardSuspensionLimit")
        viewModel.hasLateCancel = args.getBoolean("hasLateCancel")
        viewModel.lateCancelTime = args.getInt("lateCancelTime")
        // Runs once per fragment instance, not each time the view is rebuilt.
        viewModel.fetchScheduleInfo(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBookSeatBinding.inflate(inflater, container, false)
        binding.btnBook.setOnClickListener {
            when {
                viewModel.bookingId == 0 -> viewModel.booking()
                // The view model decides whether the yellow card warning is needed. When it is,
                // cancelBooking runs only from the dialog's positive button.
                viewModel.shouldShowYellowCardAlert -> AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.late_cancel_alert, viewModel.lateCancelTime, viewModel.yellowCardSuspensionLimit))
                    .setPositiveButton(R.string.cancel_booking) { _, _ -> viewModel.cancelBooking() }
                    .setNegativeButton(android.R.string.cancel, null).show()
                else -> viewModel.cancelBooking()
            }
        }
        // Each tap fetches the rules again; the flag picks the waiting sheet over the booking
        // sheet.
        binding.tvReservationRules.setOnClickListener { fetchRules { showRules(it, false) } }
        binding.tvWaitingRules.setOnClickListener { fetchRules { showRules(it, true) } }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as MainActivity
        activity.showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.fetchSeatChartDone, viewModel::initFetchSeatChartDone) { showClass() }
        // bookGroupClassDone holds a status string or null, so it is collected directly here.
        // repeatOnLifecycle pauses collection while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bookGroupClassDone.collect {
                    if (it == null) return@collect
                    // Resets before acting, because a StateFlow replays its current value when
                    // collection restarts and would otherwise handle the same status twice.
                    viewModel.initBookGroupClassDone()
                    // Any other status, such as "waiting", is kept until the next schedule info
                    // result, which shows the success sheet.
                    if (it != "booking_result_no_membership") {
                        bookedStatus = it
                        return@collect
                    }
                    // No booking was made, so the dialog offers the package list instead.
                    AlertDialog.Builder(activity).setMessage(R.string.booking_result_no_membership)
                        .setPositiveButton(R.string.see_packages) { _, _ -> activity.open(PackageListFragment()) }
                        .setNegativeButton(android.R.string.cancel, null).show()
                }
            }
        }
        collectDone(viewModel.fetchScheduleInfoDone, viewModel::initFetchScheduleInfoDone) {
            showClass()
            val info = viewModel.scheduleInfo!!
            // Only a booking made on this screen shows the sheet. For "waiting" it names the place
            // from the fresh schedule info; for any other status it names the seat in
            // seatPosition.
            bookedStatus?.let { status ->
                showReserveSuccess(info, status, if (status == "waiting") getString(R.string.booking_waiting_detail, info.waitingOrder)
                    else getString(R.string.booking_seat_detail, viewModel.seatPosition))
            }
            bookedStatus = null
        }
        collectDone(viewModel.cancelBookingDone, viewModel::initCancelBookingDone) { parentFragmentManager.popBackStack() }
    }

    /** The class, its seats (free, taken, the member's own, the one picked) and what the button does. */
    private fun showClass() {
        // Draws nothing until schedule info is known, even if the seat chart arrived first.
        val info = viewModel.scheduleInfo ?: return
        binding.tvClassInfo.text = requireContext().classSummary(info)
        binding.btnBook.setText(if (viewModel.bookingId == 0) R.string.book else R.string.cancel_booking)
        // Seats are rebuilt from scratch on every call, including after each seat tap, so
        // highlights follow the view model; a tap only records seatPosition, and nothing is sent
        // until the book button.
        binding.llSeats.removeAllViews()
        viewModel.seatingChart?.seats?.forEach { seat ->
            val button = ItemSeatBinding.inflate(layoutInflater, binding.llSeats, true).btnSeat
            val mine = seat.position == viewModel.reservedPosition
            button.text = getString(
                if (mine) R.string.seat_mine else if (seat.status == "reserved") R.string.seat_taken else R.string.seat_free,
                seat.position
            )
            // A seat can be picked only while there is no booking, and never the member's own seat
            // or a reserved one; with bookingId 5, every seat is disabled.
            button.isEnabled = viewModel.bookingId == 0 && !mine && seat.status != "reserved"
            button.isSelected = mine || seat.position == viewModel.seatPosition
            button.setOnClickListener {
                viewModel.seatPosition = seat.position
                showClass()
            }
        }
    }

    /** Reads the rules (the repository keeps them), then runs [then]. */
    private fun fetchRules(then: (GroupClassReservationRule) -> Unit) {
        // Launched in the view's scope, so the call is cancelled along with the view and no sheet
        // opens afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any failure, or a null data field, ends quietly with no sheet and no message.
            val rule = runCatching { (requireActivity().application as GApp).repository.fetchGroupClassRules().data }
                .getOrNull() ?: return@launch
            then(rule)
        }
    }

    private fun showRules(rule: GroupClassReservationRule, waiting: Boolean) {
        val dialog = BottomSheetDialog(requireContext())
        // Each sheet fills its own text from the same rule: waitingReplyMinutes for the waiting
        // sheet, and openDays, cancelMinutes and yellowCardLimit for the booking sheet.
        if (waiting) {
            val sheet = BottomSheetDialogWaitingRulesBinding.inflate(layoutInflater)
            sheet.title.setText(R.string.waiting_rules)
            sheet.waitingRule.text = getString(R.string.waiting_rule_text, rule.waitingReplyMinutes)
            sheet.venueCanModify.setText(R.string.venue_can_modify)
            sheet.btnBack.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(sheet.root)
        } else {
            val sheet = BottomSheetDialogReservationRulesBinding.inflate(layoutInflater)
            sheet.title.setText(R.string.reservation_rules)
            sheet.reservationRule.text = getString(R.string.reservation_rule_text, rule.openDays, rule.cancelMinutes, rule.yellowCardLimit)
            sheet.venueCanModify.setText(R.string.venue_can_modify)
            sheet.btnBack.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(sheet.root)
        }
        dialog.show()
    }
}
