/*
 * Wires CapacityViewModel to the room list. The view is created with an adapter over the view
 * model's list, onViewCreated starts a fetch, and each fetchVenueCapacityDone result refreshes the
 * list and the empty label. A site change event also triggers a fetch, and the same done handling
 * redraws the list.
 */
package com.jaldatra.fitbutler.app.capacity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.base.onEventWhileStarted
import com.jaldatra.fitbutler.common.enums.SiteEvent
import com.jaldatra.fitbutler.databinding.FragmentCapacityBinding
import dagger.hilt.android.AndroidEntryPoint

/** How full each room of the current site is; follows a site change. */
@AndroidEntryPoint(Fragment::class)
class CapacityFragment : Hilt_CapacityFragment() {

    private val viewModel: CapacityViewModel by viewModels()

    init {
        // Registered in the constructor, so it is set up once per fragment instance rather than
        // once per view.
        onEventWhileStarted(SiteEvent.CHANGE_SITE) { viewModel.fetchVenueCapacity() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCapacityBinding.inflate(inflater, container, false)
        binding.layoutToolbar.toolbar.setTitle(R.string.capacity)
        binding.rvCapacity.adapter = CapacityAdapter(viewModel.capacities)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.fetchVenueCapacityDone, viewModel::initFetchVenueCapacityDone) {
            // bind reuses the views already inflated for this view rather than creating new ones,
            // so no binding field is needed.
            val binding = FragmentCapacityBinding.bind(view)
            binding.rvCapacity.adapter?.notifyDataSetChanged()
            binding.tvNoCapacityInfo.isVisible = viewModel.capacities.isEmpty()
        }
        viewModel.fetchVenueCapacity()
    }
}
