/*
 * Shows one coach's name, type and description, and links on to that coach's group classes or to
 * private-class packages. The coach id comes from the "coachId" argument and is stored on the view
 * model in onCreate. It is then passed on under the same key to whichever screen is opened next.
 * The view wires the fetch-done handler first and then calls fetchCoachInfo, and the handler reads
 * the coach that the view model stored.
 */
package com.jaldatra.fitbutler.app.coachInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.app.coachGroupClasses.CoachGroupClassesFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.packageList.PackageListFragment
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentCoachInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CoachInfoFragment : Hilt_CoachInfoFragment() {

    private val viewModel: CoachInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was opened without arguments, and a missing
        // "coachId" reads as 0.
        viewModel.coachId = requireArguments().getInt("coachId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCoachInfoBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentCoachInfoBinding.bind(view)
        val activity = requireActivity() as MainActivity
        activity.showEventsOf(viewLifecycleOwner, viewModel)
        binding.btnGroupClassInfo.setOnClickListener {
            activity.open(CoachGroupClassesFragment().apply { arguments = bundleOf("coachId" to viewModel.coachId) })
        }
        binding.btnBuyPrivateClass.setOnClickListener {
            activity.open(PackageListFragment().apply { arguments = bundleOf("coachId" to viewModel.coachId, "packageType" to "private") })
        }
        // The handler is tied to the fetch-done flag, with initFetchCoachInfoDone as its reset. A
        // null coachInfo leaves the text views as they were laid out.
        collectDone(viewModel.fetchCoachInfoDone, viewModel::initFetchCoachInfoDone) {
            viewModel.coachInfo?.let { coach ->
                binding.tvName.text = coach.name
                binding.tvType.text = coach.type
                binding.tvInformation.text = coach.info
            }
        }
        viewModel.fetchCoachInfo()
    }
}
