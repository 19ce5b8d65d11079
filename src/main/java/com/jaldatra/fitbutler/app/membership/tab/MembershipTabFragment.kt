/*
 * Two tabs, each swapping a MembershipListFragment into the tab container with its own "expired"
 * flag. Selecting a tab builds a new list fragment, and reselecting does nothing.
 */
package com.jaldatra.fitbutler.app.membership.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.membership.list.MembershipListFragment
import com.jaldatra.fitbutler.databinding.FragmentMembershipTabBinding
import dagger.hilt.android.AndroidEntryPoint

/** The member's memberships: a tab for those in use and one for the expired. */
@AndroidEntryPoint(Fragment::class)
class MembershipTabFragment : Hilt_MembershipTabFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMembershipTabBinding.inflate(inflater, container, false)
        // The listener is added before the tabs. Adding the first tab to an empty TabLayout
        // selects it, and that selection loads the in-use list.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The child fragment manager keeps the lists inside this screen. replace drops the
                // list of the other tab.
                childFragmentManager.beginTransaction().replace(
                    R.id.tab_container,
                    MembershipListFragment().apply { arguments = bundleOf("expired" to (tab.position == 1)) }
                ).commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Tapping the current tab again neither reloads nor resets its list.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        listOf(R.string.membership_in_use, R.string.membership_expired)
            .forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it)) }
        return binding.root
    }
}
