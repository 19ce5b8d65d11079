package com.jaldatra.fitbutler.app.membership.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentMembershipTabBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class MembershipTabFragment : Hilt_MembershipTabFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMembershipTabBinding.inflate(inflater, container, false).root
}
