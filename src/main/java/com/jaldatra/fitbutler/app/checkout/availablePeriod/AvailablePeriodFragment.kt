/*
 * A Hilt-injected fragment whose whole view is the root of the inflated available-period binding.
 * The binding is not attached to the container at inflation, and the fragment sets no listeners
 * and reads no arguments.
 */
package com.jaldatra.fitbutler.app.checkout.availablePeriod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentAvailablePeriodBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AvailablePeriodFragment : Hilt_AvailablePeriodFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAvailablePeriodBinding.inflate(inflater, container, false).root
}
