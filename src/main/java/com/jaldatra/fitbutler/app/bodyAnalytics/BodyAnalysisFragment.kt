/*
 * Drives the body measurement screen from BodyAnalysisViewModel in three steps. The record list
 * loads when the view is created, the start button asks the server for a usable membership, and
 * the sheet's start button calls useInbody. Each step ends by flipping a done flow in the view
 * model, and collectDone pairs that flow with its matching init function. The view model fills
 * records, membership or checkIn before it flips the flow, so the blocks here read fresh values. A
 * started measurement shows an alert and then reloads the list.
 */
package com.jaldatra.fitbutler.app.bodyAnalytics

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.BottomSheetDialogStartInbodyMeasurementBinding
import com.jaldatra.fitbutler.databinding.FragmentBodyAnalysisBinding
import dagger.hilt.android.AndroidEntryPoint

/** The member's measurements of the past year; the start button checks for a membership that allows one, then offers the start sheet. */
@AndroidEntryPoint(Fragment::class)
class BodyAnalysisFragment : Hilt_BodyAnalysisFragment() {

    private val viewModel: BodyAnalysisViewModel by viewModels()

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBodyAnalysisBinding.inflate(inflater, container, false)
        // The adapter holds the view model's own list, not a copy, so each reload must end with
        // notifyDataSetChanged or the rows show stale data.
        val adapter = InbodyRecordAdapter(viewModel.records)
        binding.rvRecords.adapter = adapter
        binding.btnStart.setOnClickListener { viewModel.fetchAvailableInbodyMembership() }
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.fetchInbodyLogsDone, viewModel::initFetchInbodyLogsDone) {
            adapter.notifyDataSetChanged()
            binding.tvEmpty.isVisible = viewModel.records.isEmpty()
        }
        collectDone(viewModel.fetchAvailableInbodyMembershipDone, viewModel::initFetchAvailableInbodyMembershipDone) { showStartSheet() }
        collectDone(viewModel.useInbodyDone, viewModel::initUseInbodyDone) {
            AlertDialog.Builder(requireContext()).setMessage(getString(R.string.body_analysis_started, viewModel.checkIn.ts, viewModel.checkIn.quantity))
                .setPositiveButton(R.string.ok, null).show()
            // Reloads so the new measurement appears; its value line stays blank until a weight
            // arrives.
            viewModel.fetchInbodyLogs()
        }
        viewModel.fetchInbodyLogs()
        return binding.root
    }

    private fun showStartSheet() {
        val dialog = BottomSheetDialog(requireContext())
        val sheet = BottomSheetDialogStartInbodyMeasurementBinding.inflate(layoutInflater)
        sheet.tvTitle.setText(R.string.body_analysis_start)
        sheet.tvMessage.text = getString(R.string.body_analysis_membership, viewModel.membership.name, viewModel.membership.quantity)
        sheet.mbStartMeasurement.setOnClickListener {
            // Closes the sheet before the call; the outcome comes back through useInbodyDone, not
            // here.
            dialog.dismiss()
            viewModel.useInbody()
        }
        sheet.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(sheet.root)
        dialog.show()
    }
}
