/*
 * Shows a coach's group classes for the coming days and opens a class when one is tapped. onCreate
 * passes the coachId argument to the view model. Each new view collects the done flag and starts a
 * fetch, and the adapter gets the view model's list once the flag is set. A tapped class opens
 * through MainActivity together with the member's yellow-card info.
 */
package com.jaldatra.fitbutler.app.coachGroupClasses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.app.explore.groupClassList.openGroupClass
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentCoachGroupClassesBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CoachGroupClassesFragment : Hilt_CoachGroupClassesFragment() {

    private val viewModel: CoachGroupClassesViewModel by viewModels()
    /**
     * The adapter is created with the fragment and outlives each view, so its rows carry over
     * until the next fetch replaces them.
     */
    private val adapter = CoachClassesAdapter { (requireActivity() as MainActivity).openGroupClass(it, viewModel.yellowCardInfo) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing coachId reads as 0.
        viewModel.coachId = requireArguments().getInt("coachId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCoachGroupClassesBinding.inflate(inflater, container, false).apply { rvClasses.adapter = adapter }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.fetchGroupClassesDone, viewModel::initFetchGroupClassesDone) { adapter.submit(viewModel.scheduleList) }
        viewModel.fetchGroupClasses()
    }
}
