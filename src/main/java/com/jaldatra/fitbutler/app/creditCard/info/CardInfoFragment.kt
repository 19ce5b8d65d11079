/*
 * The card arrives as a serializable TapPayCreditCard under "card" and is stored on the view model
 * in onCreate. The view shows the card's display number under the card-list title, along with a
 * delete row. Tapping delete asks the view model to remove the card, and once deleteCardDone is
 * handled the screen pops back.
 */
package com.jaldatra.fitbutler.app.creditCard.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentCardInfoBinding
import com.jaldatra.fitbutler.viewModel.tapPay.TapPayCreditCard
import dagger.hilt.android.AndroidEntryPoint

/** A saved card: its number, and deleting it. */
@AndroidEntryPoint(Fragment::class)
class CardInfoFragment : Hilt_CardInfoFragment() {

    private val viewModel: CardInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable("card") as? TapPayCreditCard)?.let { viewModel.card = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCardInfoBinding.inflate(inflater, container, false)
        binding.toolbarCardInfo.toolbar.title = getString(R.string.title_credit_card_list)
        binding.gliCardNumber.setTitle(viewModel.card.displayCardNumber)
        binding.tvDelete.setText(R.string.delete_card)
        binding.tvDelete.setOnClickListener { viewModel.deleteTapPayCreditCard() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.deleteCardDone, viewModel::initDeleteCardDone) { parentFragmentManager.popBackStack() }
    }
}
