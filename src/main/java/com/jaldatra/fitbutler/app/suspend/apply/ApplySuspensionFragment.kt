/*
 * Form for requesting leave on one of the member's memberships. All form state lives in the
 * fragment-scoped ApplySuspensionViewModel. showForm repaints the views from it, and it reruns
 * after the memberships load and after each date pick. A picked image is uploaded and its name
 * shown, and a successful apply pops the form off the back stack.
 */
package com.jaldatra.fitbutler.app.suspend.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.DatePickerDialogFragment
import com.jaldatra.fitbutler.common.view.spinnerDialog.SpinnerDialogFragment
import com.jaldatra.fitbutler.databinding.FragmentApplySuspensionBinding
import com.jaldatra.fitbutler.helper.DateHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ApplySuspensionFragment : Hilt_ApplySuspensionFragment() {

    /**
     * Scoped to this fragment, so the form values survive view recreation while the fragment
     * stays.
     */
    private val viewModel: ApplySuspensionViewModel by viewModels()
    private lateinit var binding: FragmentApplySuspensionBinding
    /**
     * Registered as a property so it exists before the fragment starts; a cancelled pick yields
     * null and nothing is uploaded.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { viewModel.uploadAttachment(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched in onCreate rather than per view, so recreating the view does not refetch.
        viewModel.fetchMemberships()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentApplySuspensionBinding.inflate(inflater, container, false).apply {
            tvStartDate.setOnClickListener { pickDate(R.string.leave_start_date) { viewModel.startDate = it } }
            tvEndDate.setOnClickListener { pickDate(R.string.leave_end_date) { viewModel.endDate = it } }
            etReason.doAfterTextChanged {
                viewModel.reason = it.toString()
                // Rechecks canApply on each edit of the reason.
                btnApply.isEnabled = viewModel.canApply
            }
            // GetContent filtered to image MIME types.
            tvAttachment.setOnClickListener { pickImage.launch("image/*") }
            btnApply.setOnClickListener { viewModel.applySuspension() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        // Paints the current values at once, before the membership fetch finishes.
        showForm()
        collectDone(viewModel.fetchMembershipsDone, viewModel::initFetchMembershipsDone) { showForm() }
        collectDone(viewModel.uploadAttachmentDone, viewModel::initUploadAttachmentDone) {
            binding.tvAttachment.text = viewModel.attachmentName
        }
        // Closes the form after the request is accepted.
        collectDone(viewModel.applySuspensionDone, viewModel::initApplySuspensionDone) { parentFragmentManager.popBackStack() }
    }

    private fun showForm() = with(binding) {
        // A new dialog each time, built from the current memberships and index, so refetched data
        // shows up.
        dsMembership.setDialogFragment(
            SpinnerDialogFragment(getString(R.string.leave_membership), ArrayList(viewModel.memberships.map { it.name }), viewModel.membershipIndex)
        )
        dsMembership.setFragmentManager(childFragmentManager)
        dsMembership.setOnItemSelectedListener { viewModel.membershipIndex = it }
        tvStartDate.text = viewModel.startDate
        tvEndDate.text = viewModel.endDate
        tvAttachment.text = viewModel.attachmentName
        btnApply.isEnabled = viewModel.canApply
    }

    /** The app's date picker titled [title]; the picked day goes to [onPicked] as "yyyy-MM-dd". */
    private fun pickDate(@StringRes title: Int, onPicked: (String) -> Unit) {
        DatePickerDialogFragment(getString(title), object : DatePickerDialogFragment.OnDateSetListener {
            override fun onClickConfirm(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                onPicked(DateHelper.pickedDay(year, monthOfYear, dayOfMonth))
                // Repaints so that the new date and the button state show.
                showForm()
            }
        }, null, null).show(childFragmentManager, null)
    }
}
