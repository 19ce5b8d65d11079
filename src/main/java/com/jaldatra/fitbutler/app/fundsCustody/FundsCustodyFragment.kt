/*
 * Inflates the funds custody layout and returns its root. It keeps no binding and wires no
 * listeners or view model, so the screen shows only its layout.
 */
package com.jaldatra.fitbutler.app.fundsCustody

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentFundsCustodyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class FundsCustodyFragment : Hilt_FundsCustodyFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFundsCustodyBinding.inflate(inflater, container, false).root
}
