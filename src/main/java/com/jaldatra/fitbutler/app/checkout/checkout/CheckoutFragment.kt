/*
 * Shows a package's checkout: its name, its fee lines and the member's saved cards, with routes to
 * receipt settings, adding a card, completing a contract profile, and paying. The packageCode and
 * optional coachId arguments go into CheckoutViewModel in onCreate, which also starts the fetch.
 * Three one-shot flags from the view model drive the screen. When the data is fetched, the screen
 * is drawn. When the contract profile is incomplete, that profile's screen opens. When pay
 * finishes, either the payment web page or the purchase result opens.
 */
package com.jaldatra.fitbutler.app.checkout.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.app.checkout.receipt.ReceiptFragment
import com.jaldatra.fitbutler.app.contractProfile.ContractProfileFragment
import com.jaldatra.fitbutler.app.creditCard.addCard.AddCardFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.purchaseResult.PurchaseResultFragment
import com.jaldatra.fitbutler.app.web.WebFragment
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.data.Order
import com.jaldatra.fitbutler.databinding.FragmentCheckoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CheckoutFragment : Hilt_CheckoutFragment() {

    private val viewModel: CheckoutViewModel by viewModels()
    private lateinit var binding: FragmentCheckoutBinding
    /** Kept while other screens are on top, so the picked card stays picked. */
    private var cardAdapter: CreditCardAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing packageCode becomes empty; requireArguments throws if the fragment was opened
        // with no arguments at all.
        viewModel.packageCode = requireArguments().getString("packageCode", "")
        // coachId is set only when the key is present, so the view model keeps null instead of
        // getInt's default of 0.
        if (requireArguments().containsKey("coachId")) viewModel.coachId = requireArguments().getInt("coachId")
        // Fetched in onCreate rather than onViewCreated, so coming back to this fragment from
        // another screen redraws without fetching again.
        viewModel.fetchCheckoutData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCheckoutBinding.inflate(inflater, container, false)
        // Every screen below is opened through MainActivity, so the cast throws if another
        // activity hosts this fragment.
        val activity = requireActivity() as MainActivity
        binding.tvReceipt.setOnClickListener {
            // pageType CHECKOUT makes the receipt screen start from the checkout form and save
            // through updateMemberReceiptInfo.
            activity.open(ReceiptFragment().apply { arguments = bundleOf("pageType" to ReceiptFragment.Type.CHECKOUT) })
        }
        binding.btnAddCard.setOnClickListener {
            activity.open(AddCardFragment().apply { arguments = bundleOf("mode" to "PAY") })
        }
        binding.btnPay.setOnClickListener { viewModel.pay() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as MainActivity
        activity.showEventsOf(viewLifecycleOwner, viewModel)
        // Back from the receipt, contract profile or add-card screen
        if (cardAdapter != null) showCheckoutData()
        // Each flag is paired with its init function, which sets it back to false.
        collectDone(viewModel.fetchCheckoutDataDone, viewModel::initFetchCheckoutDataDone) { showCheckoutData() }
        collectDone(viewModel.contractProfileIncomplete, viewModel::initContractProfileIncomplete) {
            activity.open(ContractProfileFragment())
        }
        collectDone(viewModel.payDone, viewModel::initPayDone) {
            // pay stores the server's order before setting payDone, so order is set by the time
            // this runs.
            val order = viewModel.order!!
            activity.open(
                if (order.paymentUrl.isNotEmpty()) {
                    WebFragment().apply { arguments = bundleOf("url" to order.paymentUrl) }
                } else {
                    PurchaseResultFragment().apply { arguments = bundleOf("tradeNumber" to order.tradeNumber) }
                }
            )
        }
    }

    private fun showCheckoutData() {
        binding.tvPackageName.text = viewModel.packageInfo.name
        // A null list of payment amount items shows an empty list.
        binding.rvParticulars.adapter = ParticularAdapter(requireContext(), viewModel.packageInfo.paymentAmountItems.orEmpty())
        // The card adapter is built once and outlives the view, so a card picked before leaving
        // stays picked on return; also stores it before any tap can reach the callback that reads
        // cardAdapter.
        val adapter = cardAdapter ?: CreditCardAdapter(requireContext(), viewModel.cards) {
            // The callback takes the position from the adapter and then recomputes the pay button,
            // since chooseCard may have cleared the card id.
            viewModel.chooseCard(cardAdapter!!.selectedPosition)
            binding.btnPay.isEnabled = viewModel.canPay
        }.also { cardAdapter = it }
        // A new card from the add-card screen pays instead of a saved one
        if (viewModel.order?.checkoutType == Order.CheckoutType.DIRECT_PAY) adapter.cancelSelected()
        binding.rvCreditCards.adapter = adapter
        // Recomputed on each redraw because the shared checkout form may have changed while
        // another screen was on top.
        binding.btnPay.isEnabled = viewModel.canPay
    }
}
