package com.jaldatra.fitbutler.app.explore.snowsensei

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentSnowSenseiGroupClassInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SnowSenseiGroupClassInfoFragment : Hilt_SnowSenseiGroupClassInfoFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSnowSenseiGroupClassInfoBinding.inflate(inflater, container, false).root
}
