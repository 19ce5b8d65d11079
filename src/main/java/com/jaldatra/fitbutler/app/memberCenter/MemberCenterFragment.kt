/*
 * Member centre tab. It lists rows that each open a screen on top, shows the profile card, offers
 * a site picker and sign-out, and shows the unread system-message count on its row. The count is
 * fetched on every onStart and whenever a REFRESH_UNREAD_COUNT event arrives. The screen shows it
 * by collecting the view model's flow while the view is started. Site changes go back to the view
 * model, which stores the site and broadcasts the change.
 */
package com.jaldatra.fitbutler.app.memberCenter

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
import com.jaldatra.fitbutler.app.cooperativeBusiness.CooperationListFragment
import com.jaldatra.fitbutler.app.deposit.DepositFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.membership.tab.MembershipTabFragment
import com.jaldatra.fitbutler.app.myAccount.MyAccountFragment
import com.jaldatra.fitbutler.app.myBookings.MyBookingFragment
import com.jaldatra.fitbutler.app.paymentMethods.PaymentFragment
import com.jaldatra.fitbutler.app.profile.ProfileFragment
import com.jaldatra.fitbutler.app.suspend.record.SuspendRecordsFragment
import com.jaldatra.fitbutler.app.systemNotification.SystemNotificationFragment
import com.jaldatra.fitbutler.base.onEventWhileStarted
import com.jaldatra.fitbutler.common.events.NotificationEvent
import com.jaldatra.fitbutler.common.view.BottomSheetSitePickerDialog
import com.jaldatra.fitbutler.common.view.groupList.GroupListItem
import com.jaldatra.fitbutler.databinding.FragmentMemberCenterBinding
import com.jaldatra.fitbutler.databinding.LayoutGroupListTallBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MemberCenterFragment : Hilt_MemberCenterFragment() {

    private val viewModel: MemberCenterViewModel by viewModels()

    init {
        // Registered at construction, before any view exists, so the handler only asks the view
        // model to fetch the count again.
        onEventWhileStarted(NotificationEvent.REFRESH_UNREAD_COUNT) { viewModel.fetchUnreadNotificationNumber() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMemberCenterBinding.inflate(inflater, container, false)
        val activity = requireActivity() as MainActivity
        // Local helper that sets a row's title and calls the screen factory on each click, so
        // every click opens a new instance on top.
        fun GroupListItem.opens(title: Int, screen: () -> Fragment) {
            setTitle(getString(title))
            setOnClickListener { activity.open(screen()) }
        }
        binding.apply {
            gltiProfile.setOnClickListener { activity.open(ProfileFragment()) }
            // A null profile leaves the card's layout text untouched. The profile is read only
            // while the view is created, so later changes show up only when the view is rebuilt.
            viewModel.profile?.let {
                // The card's tall layout is the row's first child, so its title and subtitle are
                // bound through that child.
                LayoutGroupListTallBinding.bind(gltiProfile.getChildAt(0)).apply {
                    tvTitle.text = it.name
                    tvSubtitle.text = it.email
                }
            }
            gliMemberships.opens(R.string.title_membership_tab, ::MembershipTabFragment)
            gliPaymentMethods.opens(R.string.payment_method, ::PaymentFragment)
            gliLeaveManagement.opens(R.string.leave_management, ::SuspendRecordsFragment)
            gliPartner.opens(R.string.partnerships, ::CooperationListFragment)
            gliSystemNotifications.opens(R.string.shortcut_system_message, ::SystemNotificationFragment)
            gliBodyAnalysis.opens(R.string.title_body_analysis, ::BodyAnalysisFragment)
            gliDeposit.opens(R.string.title_deposit, ::DepositFragment)
            gliClasses.opens(R.string.title_my_booking, ::MyBookingFragment)
            gliAccount.opens(R.string.title_my_account, ::MyAccountFragment)
            gliChangeSite.setTitle(getString(R.string.change_site))
            gliChangeSite.setOnClickListener {
                // The picker gets the screen height in dp, the site list, and changeSite as the
                // callback for the index that is picked.
                BottomSheetSitePickerDialog(
                    requireContext(),
                    resources.configuration.screenHeightDp.toDouble(),
                    viewModel.siteList,
                    viewModel::changeSite
                ).apply {
                    // Preselects the current site so the picker opens on it.
                    setSelectedIndex(viewModel.currentSiteIndex)
                }.show()
            }
            // MainActivity clears the user data, and its cleanUserDataDone handler then shows
            // sign-in.
            tvLogout.setOnClickListener { activity.signOut() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.unreadNotificationNumber.collect {
                    // A positive count is shown as text and zero as an empty value: 3 gives "3"
                    // and 0 gives "".
                    binding.gliSystemNotifications.setValue(if (it > 0) it.toString() else "")
                }
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Fetched on each start, including a return from a screen opened on top, so the count
        // follows any messages read there.
        viewModel.fetchUnreadNotificationNumber()
    }
}
