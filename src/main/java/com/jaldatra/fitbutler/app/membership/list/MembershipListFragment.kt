/*
 * Lists one kind of membership and opens a detail screen on tap. onCreate copies the "expired"
 * argument into the view model before any fetch. The adapter is built over the view model's own
 * list. onViewCreated fetches, and the done flag triggers a full redraw once the list has been
 * refilled.
 */
package com.jaldatra.fitbutler.app.membership.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.membership.detail.MembershipDetailFragment
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentMembershipListBinding
import dagger.hilt.android.AndroidEntryPoint

/** The member's memberships, in use or ("expired") expired; a row opens its detail. */
@AndroidEntryPoint(Fragment::class)
class MembershipListFragment : Hilt_MembershipListFragment() {

    private val viewModel: MembershipListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle falls back to false, the in-use list.
        viewModel.expired = arguments?.getBoolean("expired") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMembershipListBinding.inflate(inflater, container, false)
        binding.rvMemberships.layoutManager = LinearLayoutManager(requireContext())
        // The tapped membership goes in the "membership" argument, where MembershipDetailFragment
        // reads it in onCreate.
        binding.rvMemberships.adapter = MembershipListAdapter(viewModel.memberships) {
            (requireActivity() as MainActivity).open(MembershipDetailFragment().apply { arguments = bundleOf("membership" to it) })
        }
        return binding.root
    }

    /**
     * The whole list is replaced on each fetch, so there are no item-level changes to report.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.fetchMembershipsDone, viewModel::initFetchMembershipsDone) {
            // Binds the view again only to reach the recycler and its adapter.
            FragmentMembershipListBinding.bind(view).rvMemberships.adapter?.notifyDataSetChanged()
        }
        // Runs on each new view, after the collector is registered.
        viewModel.fetchMemberships()
    }
}
