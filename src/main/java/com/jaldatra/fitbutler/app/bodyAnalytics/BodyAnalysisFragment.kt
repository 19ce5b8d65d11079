package com.jaldatra.fitbutler.app.bodyAnalytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentBodyAnalysisBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BodyAnalysisFragment : Hilt_BodyAnalysisFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBodyAnalysisBinding.inflate(inflater, container, false).root
}
