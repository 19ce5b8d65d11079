package com.jaldatra.fitbutler.app.cooperativeBusiness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentCooperationListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CooperationListFragment : Hilt_CooperationListFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCooperationListBinding.inflate(inflater, container, false).root
}
