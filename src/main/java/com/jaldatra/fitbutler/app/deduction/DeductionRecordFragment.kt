/*
 * Shows the deduction record layout only. The binding is inflated without attaching to the
 * container and its root is returned, with no view model, listeners or data wired here.
 */
package com.jaldatra.fitbutler.app.deduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentDeductionRecordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DeductionRecordFragment : Hilt_DeductionRecordFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDeductionRecordBinding.inflate(inflater, container, false).root
}
