/*
 * Lists the coaches of the current site and lets the user pick another site. loadCurrentSite
 * starts the chain: when getCurrentSiteDone turns true, the site name is shown and fetchCoachList
 * runs, and fetchCoachListDone refreshes the list. A site picked in the bottom sheet goes to
 * setCurrentSite, and a CHANGE_SITE event calls loadCurrentSite again.
 */
package com.jaldatra.fitbutler.app.explore.coachList

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.app.coachInfo.CoachInfoFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.base.onEventWhileStarted
import com.jaldatra.fitbutler.common.enums.SiteEvent
import com.jaldatra.fitbutler.common.view.BottomSheetSitePickerDialog
import com.jaldatra.fitbutler.databinding.FragmentCoachListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CoachListFragment : Hilt_CoachListFragment() {

    private val viewModel: CoachListViewModel by viewModels()

    init {
        // Set in init, so the listener is registered once per fragment instance.
        onEventWhileStarted(SiteEvent.CHANGE_SITE) { viewModel.loadCurrentSite() }
    }

    private lateinit var binding: FragmentCoachListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCoachListBinding.inflate(inflater, container, false)
        binding.rvCoaches.adapter = CoachListAdapter(viewModel.coachList) {
            (requireActivity() as MainActivity).open(CoachInfoFragment().apply { arguments = bundleOf("coachId" to it.id) })
        }
        binding.tvSite.setOnClickListener {
            // The sheet gets the screen height in dp and the site list, starts on
            // currentSiteIndex, and passes the picked site to setCurrentSite.
            BottomSheetSitePickerDialog(
                requireContext(),
                resources.configuration.screenHeightDp.toDouble(),
                viewModel.siteList,
                viewModel::setCurrentSite
            ).apply {
                setSelectedIndex(viewModel.currentSiteIndex)
            }.show()
        }
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.getCurrentSiteDone, viewModel::initGetCurrentSiteDone) {
            // A null currentSite leaves the label empty, and the coach list is still fetched.
            binding.tvSite.text = viewModel.currentSite?.name
            viewModel.fetchCoachList()
        }
        collectDone(viewModel.fetchCoachListDone, viewModel::initFetchCoachListDone) {
            binding.rvCoaches.adapter?.notifyDataSetChanged()
        }
        // Started last, after the collectors.
        viewModel.loadCurrentSite()
    }
}
