/*
 * Shows the member's leave records below a header row that opens the apply form. The history
 * adapter is handed the view model's own list object, so after each fetch only a notify is needed.
 * Tapping a row opens the review screen with that record in its arguments.
 */
package com.jaldatra.fitbutler.app.suspend.record

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.suspend.apply.ApplySuspensionFragment
import com.jaldatra.fitbutler.app.suspend.review.SuspensionReviewFragment
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentSuspendRecordsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SuspendRecordsFragment : Hilt_SuspendRecordsFragment() {

    private val viewModel: SuspendRecordsViewModel by viewModels()
    private lateinit var historyAdapter: LeaveHistoryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSuspendRecordsBinding.inflate(inflater, container, false)
        val activity = requireActivity() as MainActivity
        // Gets the same list that fetchSuspendRecords refills; a tap on a position with no record
        // is ignored.
        historyAdapter = LeaveHistoryAdapter(requireContext(), viewModel.suspendRecords) { position ->
            val record = viewModel.suspendRecords.getOrNull(position) ?: return@LeaveHistoryAdapter
            activity.open(SuspensionReviewFragment().apply { arguments = bundleOf("suspendRecord" to record) })
        }
        // Shows loading until the first successful fetch; a failed fetch never clears it.
        historyAdapter.isLoading = true
        // Header adapter first, then the records.
        binding.rvRecords.adapter = ConcatAdapter(LeaveManagementAdapter { activity.open(ApplySuspensionFragment()) }, historyAdapter)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.fetchSuspendRecordsDone, viewModel::initFetchSuspendRecordsDone) {
            historyAdapter.isLoading = false
            historyAdapter.notifyDataSetChanged()
        }
        // Runs on each view creation, after the collector is set up.
        viewModel.fetchSuspendRecords()
    }
}
