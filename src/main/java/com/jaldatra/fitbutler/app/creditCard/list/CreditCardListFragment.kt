/*
 * Reads its mode and an optional trade number from the arguments in onCreate, then serves one card
 * list whose row taps and add button branch on that mode. The view model's cards back the adapter.
 * Each done flag is collected in onViewCreated with its reset function, and these refresh the
 * list, leave, or return a result. The cards are fetched each time the view is created.
 */
package com.jaldatra.fitbutler.app.creditCard.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldatra.fitbutler.app.checkout.checkout.CreditCardAdapter
import com.jaldatra.fitbutler.app.creditCard.addCard.AddCardFragment
import com.jaldatra.fitbutler.app.creditCard.info.CardInfoFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentCreditCardListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The saved cards. Listed (payment methods), a card opens its info and add adds one; to change a
 * subscription's card, a tap changes it; to resume or make up a payment, a tap chooses the card and
 * the screen returns [CARD_CHOSEN]. In those three, add goes to the add-card screen in their stead.
 */
@AndroidEntryPoint(Fragment::class)
class CreditCardListFragment : Hilt_CreditCardListFragment() {

    enum class Mode { LIST, CHANGE_CARD, RESUME, MAKE_UP }

    private val viewModel: CreditCardListViewModel by viewModels()
    private var mode = Mode.LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to LIST; a string naming no Mode makes valueOf throw.
        mode = Mode.valueOf(arguments?.getString("mode") ?: Mode.LIST.name)
        arguments?.getString("tradeNumber")?.let(viewModel::setMembershipTradeNumber)
        if (mode == Mode.LIST) {
            // The listener uses this fragment as lifecycle owner, so a result is delivered only
            // while it is at least started; only a result with mode ADD checks the binding.
            requireActivity().supportFragmentManager.setFragmentResultListener(AddCardFragment.DONE, this) { _, result ->
                if (result.getString("mode") == AddCardFragment.Mode.ADD.name) viewModel.checkCardBindingResult()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCreditCardListBinding.inflate(inflater, container, false)
        val activity = requireActivity() as MainActivity
        // lateinit lets the click lambda read the adapter it is passed to.
        lateinit var adapter: CreditCardAdapter
        adapter = CreditCardAdapter(requireContext(), viewModel.cards) {
            val position = adapter.selectedPosition
            // A position of -1 is skipped, so a tap with nothing selected does nothing.
            if (position != -1) when (mode) {
                // bundleOf carries the card object itself, so its type must be one a Bundle can
                // hold.
                Mode.LIST -> activity.open(CardInfoFragment().apply { arguments = bundleOf("card" to viewModel.cards[position]) })
                Mode.CHANGE_CARD -> viewModel.changeCard(position)
                Mode.RESUME -> viewModel.resumeMembership(position)
                Mode.MAKE_UP -> viewModel.makeUpPayment(position)
            }
        }
        binding.rvCards.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCards.adapter = adapter
        binding.mbAddCard.setOnClickListener {
            val addCard = AddCardFragment()
            // Outside LIST this screen pops itself before opening add-card, so the add screen
            // takes its place. CHANGE_CARD passes the trade number on, while RESUME and MAKE_UP
            // both open it in PAY mode.
            if (mode != Mode.LIST) {
                addCard.arguments = if (mode == Mode.CHANGE_CARD) {
                    bundleOf("mode" to AddCardFragment.Mode.CHANGE_CARD.name, "tradeNumber" to viewModel.tradeNumber)
                } else {
                    bundleOf("mode" to AddCardFragment.Mode.PAY.name)
                }
                parentFragmentManager.popBackStack()
            }
            activity.open(addCard)
        }
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        val rvCards = FragmentCreditCardListBinding.bind(view).rvCards
        collectDone(viewModel.fetchCreditCardListDone, viewModel::initFetchCreditCardListDone) { rvCards.adapter?.notifyDataSetChanged() }
        collectDone(viewModel.checkCardBindingResultDone, viewModel::initCheckCardBindingResultDone) {
            viewModel.sendSuccessAddCardEvent(requireContext())
        }
        collectDone(viewModel.changeCardDone, viewModel::initChangeCardDone) { parentFragmentManager.popBackStack() }
        // Shared by RESUME and MAKE_UP: sets an empty CARD_CHOSEN result for whoever listens on
        // the parent manager, then leaves.
        val chosen = {
            parentFragmentManager.setFragmentResult(CARD_CHOSEN, Bundle())
            parentFragmentManager.popBackStack()
        }
        collectDone(viewModel.resumeMembershipDone, viewModel::initResumeMembershipDone, chosen)
        collectDone(viewModel.makeUpPaymentDone, viewModel::initMakeUpPaymentDone, chosen)
        // Runs on every view creation, so coming back to this screen reloads the cards.
        viewModel.fetchTapPayCreditCardList()
    }

    companion object {
        /** The fragment result of a card chosen to resume a subscription or make up a payment. */
        const val CARD_CHOSEN = "cardChosen"
    }
}
