/*
 * Shows one leave request read-only. onCreate copies the SuspendRecord passed under the
 * "suspendRecord" argument into the ViewModel, and onCreateView then fills each labelled row from
 * that record. onCreate runs before onCreateView, so the views are built from the passed record
 * and never from the ViewModel's default record.
 */
package com.jaldatra.fitbutler.app.suspend.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.suspend.SuspendRecord
import com.jaldatra.fitbutler.common.view.groupList.GroupListItem
import com.jaldatra.fitbutler.databinding.FragmentSuspensionReviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SuspensionReviewFragment : Hilt_SuspensionReviewFragment() {

    private val viewModel: SuspensionReviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getSerializable(String) is deprecated on newer API levels. The cast throws when the
        // argument is missing or is not a SuspendRecord.
        @Suppress("DEPRECATION")
        viewModel.suspendRecord = requireArguments().getSerializable("suspendRecord") as SuspendRecord
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSuspensionReviewBinding.inflate(inflater, container, false)
        val record = viewModel.suspendRecord
        // This local helper lets each row take a title resource and a ready string in one call.
        fun GroupListItem.show(@StringRes title: Int, value: String) {
            setTitle(getString(title))
            setValue(value)
        }
        binding.apply {
            layoutToolbar.toolbar.setTitle(R.string.leave_request)
            gliMembershipName.show(R.string.leave_membership, record.membership.name)
            gliStartDate.show(R.string.leave_start_date, record.startDay)
            gliEndDate.show(R.string.leave_end_date, record.endDay)
            // The when covers all three statuses. A new status therefore needs its own label here
            // before the code compiles.
            gliProcess.show(
                R.string.leave_status,
                getString(
                    when (record.status) {
                        SuspendRecord.Status.PENDING -> R.string.leave_status_pending
                        SuspendRecord.Status.APPROVED -> R.string.leave_status_approved
                        SuspendRecord.Status.REJECTED -> R.string.leave_status_rejected
                    }
                )
            )
            gliAttached.show(R.string.leave_attached, record.fileName)
            // The reason and response rows show only their titles, and the longer texts go into
            // the text views below them.
            gliReason.show(R.string.leave_reason, "")
            tvReason.text = record.reason
            gliResponse.show(R.string.leave_response, "")
            tvResponse.text = record.response
        }
        return binding.root
    }
}
