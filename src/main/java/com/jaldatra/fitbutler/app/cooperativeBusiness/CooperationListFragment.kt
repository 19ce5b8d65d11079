/*
 * Lists partner businesses and opens the details of one on tap. The adapter is built over
 * viewModel.partnershipList, and after each fetch the done handler redraws it. A tap's position
 * indexes the same list to pick the partnership passed to the detail screen. The list is fetched
 * once the view exists, and again whenever a CHANGE_SITE event arrives while the fragment is
 * started.
 */
package com.jaldatra.fitbutler.app.cooperativeBusiness

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.app.cooperativeBusiness.detail.CooperationDetailFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.base.onEventWhileStarted
import com.jaldatra.fitbutler.common.enums.SiteEvent
import com.jaldatra.fitbutler.databinding.FragmentCooperationListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CooperationListFragment : Hilt_CooperationListFragment() {

    private val viewModel: CooperationListViewModel by viewModels()

    /**
     * Registered at construction, so it is in place before any lifecycle callback runs.
     */
    init {
        onEventWhileStarted(SiteEvent.CHANGE_SITE) { viewModel.fetchPartnershipListData() }
    }

    private lateinit var binding: FragmentCooperationListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCooperationListBinding.inflate(inflater, container, false)
        binding.rvPartners.adapter = CooperationListAdapter(requireContext(), viewModel.partnershipList) {
            (requireActivity() as MainActivity).open(
                CooperationDetailFragment().apply { arguments = bundleOf("partnership" to viewModel.partnershipList[it]) }
            )
        }
        return binding.root
    }

    /**
     * Redraws everything because the handler does not know which rows changed. The lint warning
     * about this is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.fetchPartnershipListDone, viewModel::initFetchPartnershipListDone) {
            binding.rvPartners.adapter?.notifyDataSetChanged()
        }
        viewModel.fetchPartnershipListData()
    }
}
