/*
 * Hosts CreditCardListFragment as a child in payment_container. The screen has no logic of its
 * own.
 */
package com.jaldatra.fitbutler.app.paymentMethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.creditCard.list.CreditCardListFragment
import com.jaldatra.fitbutler.databinding.FragmentPaymentBinding
import dagger.hilt.android.AndroidEntryPoint

/** The member's payment methods: the saved cards, listed by the card list. */
@AndroidEntryPoint(Fragment::class)
class PaymentFragment : Hilt_PaymentFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPaymentBinding.inflate(inflater, container, false)
        // After recreation the child fragment manager restores the card list. This check keeps a
        // second one from replacing it.
        if (childFragmentManager.findFragmentById(R.id.payment_container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.payment_container, CreditCardListFragment()).commit()
        }
        return binding.root
    }
}
