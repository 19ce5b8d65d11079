/*
 * Lists the packages for the current site, optionally narrowed by packageType and coachId
 * arguments. A tap opens CheckoutFragment with the package code, plus the coach ID when there is
 * one. onCreate copies the arguments into the view model before onViewCreated calls
 * fetchPackageList, which reads them. The adapter holds the view model's packageList. The done
 * flag ends the loading state and redraws the list.
 */
package com.jaldatra.fitbutler.app.packageList

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.app.checkout.checkout.CheckoutFragment
import com.jaldatra.fitbutler.app.explore.adapter.PackageListAdapter
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentPackageListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PackageListFragment : Hilt_PackageListFragment() {

    private val viewModel: PackageListViewModel by viewModels()
    private lateinit var adapter: PackageListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields "", which the view model treats as every type.
            viewModel.packageType = it.getString("packageType", "")
            // getInt returns 0 for a missing key. Without this check, coachId would become 0
            // instead of staying null.
            if (it.containsKey("coachId")) viewModel.coachId = it.getInt("coachId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPackageListBinding.inflate(inflater, container, false)
        // The position indexes packageList at tap time, so it matches whatever the adapter last
        // drew.
        adapter = PackageListAdapter(requireContext(), viewModel.packageList) { position ->
            val args = bundleOf("packageCode" to viewModel.packageList[position].code)
            // coachId is passed on only when this list was opened for a coach.
            viewModel.coachId?.let { args.putInt("coachId", it) }
            (requireActivity() as MainActivity).open(CheckoutFragment().apply { arguments = args })
        }
        // The loading state stays on until the first fetch completes.
        adapter.setLoading(true)
        binding.rvPackages.adapter = adapter
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        // Runs once per completed fetch; collectDone resets the flag through
        // initFetchPackageListDone.
        collectDone(viewModel.fetchPackageListDone, viewModel::initFetchPackageListDone) {
            adapter.setLoading(false)
            adapter.notifyDataSetChanged()
        }
        viewModel.fetchPackageList()
    }
}
