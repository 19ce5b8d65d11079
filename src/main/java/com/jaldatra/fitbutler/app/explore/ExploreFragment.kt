/*
 * Hub screen with four buttons. Each opens a new instance of a list screen (group classes,
 * coaches, packages, news) through MainActivity.open. The listeners are set on the freshly
 * inflated binding before its root is returned.
 */
package com.jaldatra.fitbutler.app.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.app.explore.coachList.CoachListFragment
import com.jaldatra.fitbutler.app.explore.groupClassList.GroupClassListFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.news.NewsListFragment
import com.jaldatra.fitbutler.app.packageList.PackageListFragment
import com.jaldatra.fitbutler.databinding.FragmentExploreBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ExploreFragment : Hilt_ExploreFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentExploreBinding.inflate(inflater, container, false).apply {
            // One cast shared by all four listeners; it throws if the host is not MainActivity.
            val activity = requireActivity() as MainActivity
            btnGroupClasses.setOnClickListener { activity.open(GroupClassListFragment()) }
            btnCoaches.setOnClickListener { activity.open(CoachListFragment()) }
            btnPackages.setOnClickListener { activity.open(PackageListFragment()) }
            btnNews.setOnClickListener { activity.open(NewsListFragment()) }
        }.root
}
