/*
 * A Hilt-injected fragment whose view is the root of the inflated contract-and-payment binding,
 * not attached to its container at inflation; it has no listeners or arguments.
 */
package com.jaldatra.fitbutler.app.checkout.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.databinding.FragmentContractAndPaymentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ContractAndPaymentFragment : Hilt_ContractAndPaymentFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContractAndPaymentBinding.inflate(inflater, container, false).root
}
