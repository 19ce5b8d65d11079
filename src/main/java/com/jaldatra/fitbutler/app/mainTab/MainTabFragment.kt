/*
 * Tab screen. Selecting a tab builds a new fragment for it and puts it in tab_container through
 * the child fragment manager. The listener is registered before the tabs are added, because
 * TabLayout selects the first tab it adds, and that first selection is what shows home.
 */
package com.jaldatra.fitbutler.app.mainTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.explore.ExploreFragment
import com.jaldatra.fitbutler.app.home.HomeFragment
import com.jaldatra.fitbutler.app.memberCenter.MemberCenterFragment
import com.jaldatra.fitbutler.databinding.FragmentMainTabBinding
import dagger.hilt.android.AndroidEntryPoint

/** The signed-in member's main screen: tabs for home, explore and the member centre. */
@AndroidEntryPoint(Fragment::class)
class MainTabFragment : Hilt_MainTabFragment() {

    /**
     * List order is tab order, and tab.position indexes into it. Constructor references are
     * stored, so each selection creates a new fragment and the previous tab's state is not kept.
     */
    private val tabs = listOf<Pair<Int, () -> Fragment>>(
        R.string.title_home to ::HomeFragment,
        R.string.title_explore to ::ExploreFragment,
        R.string.member_center to ::MemberCenterFragment
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMainTabBinding.inflate(inflater, container, false)
        // Has to be attached before addTab, or the automatic first selection would show nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.tab_container, tabs[tab.position].second()).commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Tapping the current tab again leaves its fragment as it is.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Adds each tab with its title resource. The first tab added is selected automatically and
        // triggers onTabSelected.
        tabs.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.first)) }
        return binding.root
    }
}
