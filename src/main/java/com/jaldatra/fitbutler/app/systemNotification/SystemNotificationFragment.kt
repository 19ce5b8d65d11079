/*
 * Lists system notifications through an adapter over the ViewModel's own list and starts a fetch.
 * When the fetch flag turns true, it redraws every row and shows the empty hint if the list has no
 * entries. Any tap marks that notification read, and a tap on its link also opens the link in a
 * WebFragment.
 */
package com.jaldatra.fitbutler.app.systemNotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.web.WebFragment
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentSystemNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SystemNotificationFragment : Hilt_SystemNotificationFragment() {

    private val viewModel: SystemNotificationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSystemNotificationBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException when the fragment is hosted by any other activity.
        val activity = requireActivity() as MainActivity
        binding.layoutToolbar.toolbar.title = getString(R.string.shortcut_system_message)
        binding.hint.text = getString(R.string.system_notification_empty)
        // Stays hidden until a fetch finishes, so the empty hint never flashes before data
        // arrives.
        binding.hint.isVisible = false
        val adapter = SystemNotificationAdapter(viewModel.notificationList) { notification, openLink ->
            viewModel.setNotificationRead(notification)
            if (openLink) activity.open(WebFragment().apply { arguments = bundleOf("url" to notification.link) })
        }
        binding.rvNotifications.adapter = adapter
        activity.showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.fetchNotificationListDone, viewModel::initFetchNotificationListDone) {
            adapter.notifyDataSetChanged()
            binding.hint.isVisible = viewModel.notificationList.isEmpty()
        }
        // Runs each time the view is created, so a rebuilt view fetches the list again.
        viewModel.fetchNotificationList()
        return binding.root
    }
}
