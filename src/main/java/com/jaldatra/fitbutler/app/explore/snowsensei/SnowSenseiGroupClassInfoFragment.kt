/*
 * Shows a tagged group class and lets the member try to book it. onCreate copies the class and its
 * tags from the arguments into the view model. onCreateView shows a summary and sends the book
 * button to checkBookingPermission. onViewCreated collects two flows while the view is started: a
 * permission result becomes a dialog, and a non-empty booking status opens the reserve-success
 * screen.
 */
package com.jaldatra.fitbutler.app.explore.snowsensei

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
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.bookSeat.classSummary
import com.jaldatra.fitbutler.app.bookSeat.showReserveSuccess
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.packageList.PackageListFragment
import com.jaldatra.fitbutler.data.ScheduleInfoModel
import com.jaldatra.fitbutler.databinding.FragmentSnowSenseiGroupClassInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SnowSenseiGroupClassInfoFragment : Hilt_SnowSenseiGroupClassInfoFragment() {

    private val viewModel: SnowSenseiGroupClassInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a ScheduleInfoModel under scheduleInfo, the view model stays empty and no
        // summary is shown.
        val info = arguments?.getSerializable("scheduleInfo") as? ScheduleInfoModel ?: return
        viewModel.setScheduleInfo(info)
        // The tags are set separately from setScheduleInfo, which stores only the class and its
        // id.
        viewModel.classTagList = info.classTags
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSnowSenseiGroupClassInfoBinding.inflate(inflater, container, false)
        viewModel.getScheduleInfo()?.let { binding.tvClassInfo.text = requireContext().classSummary(it) }
        // The button only asks for a permission check; the outcome comes back through
        // checkBookingPermissionResult.
        binding.btnBook.setOnClickListener { viewModel.checkBookingPermission() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as MainActivity
        activity.showEventsOf(viewLifecycleOwner, viewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts both collectors each time the view reaches STARTED and
            // cancels them when it stops.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.checkBookingPermissionResult.collect {
                        val dialog = AlertDialog.Builder(activity).setPositiveButton(R.string.ok, null)
                        // A null result shows nothing. Otherwise each value picks its message, and
                        // NO_MEMBERSHIP also names the package code and adds a button to the
                        // package list.
                        when (it ?: return@collect) {
                            CheckBookingPermissionResult.NOT_AVAILABLE -> dialog.setMessage(R.string.booking_not_available)
                            CheckBookingPermissionResult.WRONG_PACKAGE_NUMBER -> dialog.setMessage(R.string.booking_wrong_package)
                            CheckBookingPermissionResult.NO_MEMBERSHIP -> dialog.setMessage(getString(R.string.booking_needs_package, viewModel.classPackageCode))
                                .setNeutralButton(R.string.see_packages) { _, _ -> activity.open(PackageListFragment()) }
                        }
                        dialog.show()
                        viewModel.initCheckBookingPermissionResult()
                    }
                }
                launch {
                    viewModel.groupClassBookingResult.collect {
                        // Null or empty means there is no status to show; the non-null assertion
                        // depends on onCreate having stored the class.
                        if (!it.isNullOrEmpty()) showReserveSuccess(viewModel.getScheduleInfo()!!, it, "")
                    }
                }
            }
        }
    }
}
