/*
 * The payment SDK's TPDForm and a phone field are stacked into the scrolling content, and the
 * button stays disabled until the form reports that it can produce a prime. On click, getPrime
 * runs: success hands the prime and phone number to the view model call for the current mode, and
 * failure shows the SDK's message in a dialog. Each of the three done flags leads to onDone. The
 * done field carries completion across the payment page so that onResume can finish.
 */
package com.jaldatra.fitbutler.app.creditCard.addCard

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.web.WebFragment
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.databinding.FragmentAddCardBinding
import dagger.hilt.android.AndroidEntryPoint
import tech.velreto.tpdirect.api.TPDCard
import tech.velreto.tpdirect.api.TPDForm

/**
 * A new card, typed into the payment SDK's form: added to the member's cards (ADD), put on a
 * subscription (CHANGE_CARD, with its "tradeNumber"), or handed to the payment under way (PAY).
 * When done, an order's payment page opens first if it has one; then the screen returns [DONE].
 */
@AndroidEntryPoint(Fragment::class)
class AddCardFragment : Hilt_AddCardFragment() {

    enum class Mode { ADD, CHANGE_CARD, PAY }

    private val viewModel: AddCardViewModel by viewModels()
    private var mode = Mode.ADD
    /**
     * Set by onDone and read in onResume, which finishes the screen on return from the payment
     * page.
     */
    private var done = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "mode" argument means ADD, and a string that names no Mode makes valueOf
        // throw.
        mode = Mode.valueOf(arguments?.getString("mode") ?: Mode.ADD.name)
        arguments?.getString("tradeNumber")?.let(viewModel::setMembershipTradeNumber)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAddCardBinding.inflate(inflater, container, false)
        binding.toolbarAddCard2.toolbar.title = getString(R.string.add_card)
        val form = TPDForm(requireContext())
        val phone = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_PHONE
            setHint(R.string.mobile_phone)
        }
        binding.nsvContent.addView(LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(form)
            addView(phone)
        })
        // Stays disabled until the form reports that a prime can be obtained.
        binding.mbAddNewCard.isEnabled = false
        form.setOnFormUpdateListener { binding.mbAddNewCard.isEnabled = it.isCanGetPrime }
        binding.mbAddNewCard.setOnClickListener {
            TPDCard.setup(form)!!.onSuccessCallback { prime, _, _, _ ->
                val number = phone.text.toString()
                when (mode) {
                    Mode.ADD -> viewModel.addTapPayCreditCard(prime, number)
                    Mode.CHANGE_CARD -> viewModel.changeCardWithPrime(prime, number)
                    Mode.PAY -> viewModel.resumeOrMakeUpPaymentDoneWithPrime(prime, number)
                }
            }.onFailureCallback { _, message ->
                AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(R.string.ok, null).show()
            }.getPrime()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        collectDone(viewModel.addCreditCardDone, viewModel::initAddCreditCardDone, ::onDone)
        collectDone(viewModel.changeCardDone, viewModel::initChangeCardDone, ::onDone)
        collectDone(viewModel.resumeOrMakeUpPaymentDone, viewModel::initResumeOrMakeUpPaymentDone, ::onDone)
    }

    override fun onResume() {
        super.onResume()
        // Back from the order's payment page.
        if (done) finish()
    }

    private fun onDone() {
        done = true
        val url = viewModel.paymentUrl
        // PAY mode, or an empty paymentUrl, finishes at once; otherwise the page opens and
        // finishing waits. For example, ADD with a payment URL opens WebFragment, and on return
        // onResume sees done and finishes.
        if (mode == Mode.PAY || url.isEmpty()) {
            finish()
        } else {
            (requireActivity() as MainActivity).open(WebFragment().apply { arguments = bundleOf("url" to url) })
        }
    }

    private fun finish() {
        // Posted on the parent manager, where the opener can listen for DONE. The mode tells it
        // which flow finished.
        parentFragmentManager.setFragmentResult(DONE, bundleOf("mode" to mode.name))
        parentFragmentManager.popBackStack()
    }

    companion object {
        /** The fragment result of a card added, changed or handed to a payment, with its "mode". */
        const val DONE = "addCardDone"
    }
}
