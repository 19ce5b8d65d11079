/*
 * Shows the availability layout and nothing more: onCreateView inflates it unattached and returns
 * its root, with no view model, listeners or state, while Hilt injection comes from the
 * Hilt_AvailabilityFragment base.
 */
package com.jaldatra.fitbutler.app.availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentAvailabilityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AvailabilityFragment : Hilt_AvailabilityFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAvailabilityBinding.inflate(inflater, container, false).root
}
