/*
 * Builds the home screen's shortcut cards from the view model's feature buttons and shows the
 * unread count on the system notification card. The two flows are combined, so a change to either
 * one rebuilds the whole card row while the view is started. Each card opens its mapped screen
 * through MainActivity. The unread count is refetched on every start and on each refresh-unread
 * event, and the button list is requested once per view.
 */
package com.jaldatra.fitbutler.app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.bodyAnalytics.BodyAnalysisFragment
import com.jaldatra.fitbutler.app.capacity.CapacityFragment
import com.jaldatra.fitbutler.app.cooperativeBusiness.CooperationListFragment
import com.jaldatra.fitbutler.app.deposit.DepositFragment
import com.jaldatra.fitbutler.app.editFeatures.EditFeaturesFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.membership.tab.MembershipTabFragment
import com.jaldatra.fitbutler.app.myBookings.MyBookingFragment
import com.jaldatra.fitbutler.app.paymentMethods.PaymentFragment
import com.jaldatra.fitbutler.app.suspend.record.SuspendRecordsFragment
import com.jaldatra.fitbutler.app.systemNotification.SystemNotificationFragment
import com.jaldatra.fitbutler.base.onEventWhileStarted
import com.jaldatra.fitbutler.common.events.NotificationEvent
import com.jaldatra.fitbutler.databinding.FragmentHomeBinding
import com.jaldatra.fitbutler.databinding.ItemSmallCardBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    private val viewModel: HomeViewModel by viewModels()

    init {
        // Registered in the constructor so it is set up once per fragment, alongside the refetch
        // in onStart.
        onEventWhileStarted(NotificationEvent.REFRESH_UNREAD_COUNT) { viewModel.fetchUnreadNotificationNumber() }
    }

    // Each shortcut's title and the screen it opens
    private val shortcuts = mapOf<FeatureButtonType, Pair<Int, () -> Fragment>>(
        FeatureButtonType.MY_BOOKING to (R.string.reservations to ::MyBookingFragment),
        FeatureButtonType.CAPACITY to (R.string.capacity to ::CapacityFragment),
        FeatureButtonType.SYSTEM_NOTIFICATION to (R.string.shortcut_system_message to ::SystemNotificationFragment),
        FeatureButtonType.BODY_ANALYSIS to (R.string.shortcut_list_body_composition_analysis to ::BodyAnalysisFragment),
        FeatureButtonType.LEAVE_MANAGEMENT to (R.string.leave_management to ::SuspendRecordsFragment),
        FeatureButtonType.CLASSES_MANAGEMENT to (R.string.class_management to ::MyBookingFragment),
        FeatureButtonType.MEMBERSHIP_SERVICES to (R.string.shortcut_list_membership_and_services to ::MembershipTabFragment),
        FeatureButtonType.PAYMENT_METHOD to (R.string.payment_method to ::PaymentFragment),
        FeatureButtonType.DEPOSIT to (R.string.shortcut_deposit_and_history to ::DepositFragment),
        FeatureButtonType.PARTNERSHIP to (R.string.partnerships to ::CooperationListFragment)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind reuses the view inflated in onCreateView, since no binding field is kept.
        val binding = FragmentHomeBinding.bind(view)
        val activity = requireActivity() as MainActivity
        activity.showEventsOf(viewLifecycleOwner, viewModel)
        binding.btnEdit.setOnClickListener { activity.open(EditFeaturesFragment()) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits nothing until both flows have a value, and after that it emits on
                // every change to either flow.
                combine(viewModel.featureButtons, viewModel.unreadNotificationNumber, ::Pair).collect { (buttons, unread) ->
                    binding.llShortcuts.removeAllViews()
                    // Buttons are drawn in the order given. Types with no entry in shortcuts, such
                    // as EDIT_BUTTONS and UNRECOGNIZED, get no card.
                    buttons.forEach { button ->
                        val (title, screen) = shortcuts[button.type] ?: return@forEach
                        // Inflating with attachToParent true adds the card to llShortcuts
                        // directly.
                        ItemSmallCardBinding.inflate(layoutInflater, binding.llShortcuts, true).apply {
                            // Only the system notification card shows a count, and only above
                            // zero: an unread count of 3 uses title_with_count with 3, while 0
                            // keeps the plain title.
                            this.title.text = if (button.type == FeatureButtonType.SYSTEM_NOTIFICATION && unread > 0)
                                getString(R.string.title_with_count, getString(title), unread) else getString(title)
                            // screen() builds a new fragment on every tap.
                            root.setOnClickListener { activity.open(screen()) }
                        }
                    }
                }
            }
        }
        // Requests the button list once per view, after the collector is launched.
        viewModel.retrieveFeatureButtons()
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the count each time the fragment starts, including when the user returns from
        // another screen.
        viewModel.fetchUnreadNotificationNumber()
    }
}
