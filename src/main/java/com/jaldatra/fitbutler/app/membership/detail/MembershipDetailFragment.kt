/*
 * Shows one membership and starts the card, resume, make-up and receipt actions for its trade.
 * onCreate puts the membership argument into the view model. onCreateView wires the buttons, each
 * opening the card list in its own mode. onViewCreated links the trade-order and unpaid-fee flows
 * to the views and then starts both fetches. Resume and make-up first call choosePayment, so a
 * later card-list or add-card result reaches pay(). When paid() sets paymentDone, the purchase
 * result opens.
 */
package com.jaldatra.fitbutler.app.membership.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.checkout.receipt.ReceiptFragment
import com.jaldatra.fitbutler.app.creditCard.addCard.AddCardFragment
import com.jaldatra.fitbutler.app.creditCard.list.CreditCardListFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.jaldatra.fitbutler.app.purchaseResult.PurchaseResultFragment
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentMembershipDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A membership with its trade's card and receipt settings: change the card, resume a stopped
 * subscription, make up an unpaid fee (the card chosen in the card list or given in the add-card
 * screen, then the purchase result), or set the trade's receipt.
 */
@AndroidEntryPoint(Fragment::class)
class MembershipDetailFragment : Hilt_MembershipDetailFragment() {

    /**
     * Scoped to this fragment, so the membership and the pending makeUp choice live as long as the
     * fragment does, not just its view.
     */
    private val viewModel: MembershipDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable("membership") as? MembershipData)?.let { viewModel.membership = it }
        // A card chosen in the list and a card added both end in the same pay() call. pay()
        // returns at once while makeUp is null, so these results only act after resume or make-up
        // has called choosePayment.
        listOf(CreditCardListFragment.CARD_CHOSEN, AddCardFragment.DONE).forEach {
            parentFragmentManager.setFragmentResultListener(it, this) { _, _ -> viewModel.pay() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMembershipDetailBinding.inflate(inflater, container, false)
        val activity = requireActivity() as MainActivity
        val membership = viewModel.membership
        // Builds a fresh card list for each tap, passing the mode by its enum name and the trade
        // number the card screens work on.
        fun cardList(mode: CreditCardListFragment.Mode) = CreditCardListFragment().apply {
            arguments = bundleOf("mode" to mode.name, "tradeNumber" to viewModel.tradeNumber)
        }
        binding.tvName.text = membership.name
        // Set once per view, from the membership passed in, and not refreshed from any fetch.
        binding.mbChangeCard.isVisible = membership.canChangeCard()
        binding.mbChangeCard.setOnClickListener { activity.open(cardList(CreditCardListFragment.Mode.CHANGE_CARD)) }
        binding.mbResume.isVisible = membership.canResume()
        binding.mbResume.setOnClickListener {
            // Must come before opening the list, so the new order exists and makeUp is set by the
            // time the card result arrives.
            viewModel.choosePayment(makeUp = false)
            activity.open(cardList(CreditCardListFragment.Mode.RESUME))
        }
        // This button's visibility follows unpaidFee in onViewCreated, and pay() with makeUp true
        // reads that fee's payment id.
        binding.mbMakeUp.setOnClickListener {
            viewModel.choosePayment(makeUp = true)
            activity.open(cardList(CreditCardListFragment.Mode.MAKE_UP))
        }
        binding.mbReceipt.setOnClickListener {
            // Does nothing until the trade order has loaded; the button is also hidden then,
            // because its visibility needs a non-null trade.
            val trade = viewModel.tradeOrder.value ?: return@setOnClickListener
            // Opens the receipt screen in SETTING mode with the trade's current invoice type,
            // carrier code, business number and business title.
            activity.open(ReceiptFragment().apply {
                arguments = bundleOf(
                    "pageType" to ReceiptFragment.Type.SETTING, "tradeNumber" to viewModel.tradeNumber,
                    "defaultInvoiceType" to trade.defaultInvoiceType, "defaultCarrierCode" to trade.defaultCarrierCode,
                    "defaultBusinessNo" to trade.defaultBusinessNo, "defaultBusinessTitle" to trade.defaultBusinessTitle
                )
            })
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as MainActivity
        activity.showEventsOf(viewLifecycleOwner, viewModel)
        // Binds the view that onCreateView inflated rather than inflating a second one.
        val binding = FragmentMembershipDetailBinding.bind(view)
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors stop when the view drops below STARTED and restart on STARTED. Each
            // StateFlow then replays its current value, so the views catch up.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.tradeOrder.collect { trade ->
                        binding.tvCard.text = trade?.let { getString(R.string.format_card_number, it.displayedCardNumber) }
                        binding.mbReceipt.isVisible = trade?.invoiceAlterable == true
                    }
                }
                // Make-up is offered only when checkUnpaidFee found a fee whose trade number
                // matches this membership's.
                launch { viewModel.unpaidFee.collect { binding.mbMakeUp.isVisible = it != null } }
            }
        }
        // paymentTradeNumber is read when the block runs, from the order that paid() stored just
        // before setting paymentDone.
        collectDone(viewModel.paymentDone, viewModel::initPaymentDone) {
            activity.open(PurchaseResultFragment().apply { arguments = bundleOf("tradeNumber" to viewModel.paymentTradeNumber) })
        }
        // Runs for each new view. The results reach the views only through the flows collected
        // above.
        viewModel.fetchTradeOrder()
        viewModel.checkUnpaidFee()
    }
}
