/*
 * Lets the member pick one of three receipt types with radio buttons, fill in the matching fields,
 * and save them. onCreate copies the arguments into the view model. onViewCreated loads the
 * member's receipt info, and once it arrives the fields and the checked radio come either from the
 * view model's checkout values or from the passed defaults, depending on pageType. Checking a
 * radio records the type and shows only its fields. An 8-character company number triggers a title
 * lookup whose result fills the title field. Saving sends all five field texts, and the screen
 * closes when the view model reports the update done.
 */
package com.jaldatra.fitbutler.app.checkout.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.base.collectDone
import com.jaldatra.fitbutler.common.enums.ReceiptType
import com.jaldatra.fitbutler.common.view.MyTextInputLayout
import com.jaldatra.fitbutler.data.InvoiceType
import com.jaldatra.fitbutler.databinding.FragmentReceiptBinding
import com.jaldatra.fitbutler.databinding.LayoutMyTextInputLayoutBinding
import com.jaldatra.fitbutler.databinding.LayoutRadioBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** How the receipt is issued: by email, to a mobile carrier, or to a company number; for a checkout or a trade's default. */
@AndroidEntryPoint(Fragment::class)
class ReceiptFragment : Hilt_ReceiptFragment() {

    /** Where the receipt settings are edited: in a checkout, or as the member's own setting. */
    enum class Type { CHECKOUT, SETTING }

    private val viewModel: ReceiptViewModel by viewModels()
    private lateinit var binding: FragmentReceiptBinding
    /**
     * Filled in onCreateView with one radio per receipt type, then used to check the restored
     * type.
     */
    private val radios = HashMap<ReceiptType, RadioButton>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing pageType becomes null, and every check below treats null the same as
            // SETTING.
            viewModel.pageType = it.getSerializable("pageType") as ReceiptFragment.Type?
            viewModel.tradeNumber = it.getString("tradeNumber", "")
            // A missing defaultInvoiceType becomes UNKNOWN, which showReceiptInfo shows as email.
            viewModel.defaultInvoiceType = it.getSerializable("defaultInvoiceType") as InvoiceType? ?: InvoiceType.UNKNOWN
            viewModel.defaultCarrierCode = it.getString("defaultCarrierCode", "")
            viewModel.defaultBusinessNo = it.getString("defaultBusinessNo", "")
            viewModel.defaultBusinessTitle = it.getString("defaultBusinessTitle", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReceiptBinding.inflate(inflater, container, false).apply {
            // mapOf keeps insertion order, so the radios are added to the group as email, carrier,
            // then company number.
            mapOf(
                ReceiptType.SEND to R.string.receipt_by_email,
                ReceiptType.CARRIER to R.string.receipt_mobile_carrier,
                ReceiptType.COMPANY_NUMBER to R.string.receipt_company_number
            ).forEach { (type, text) ->
                radios[type] = LayoutRadioBinding.inflate(inflater, rgReceiptType, true).root.apply {
                    setText(text)
                    // Unchecking is ignored, so only the newly checked type reaches choose.
                    setOnCheckedChangeListener { _, checked -> if (checked) choose(type) }
                }
            }
            // Each label is set through the binding of the layout's first child; see the input
            // extension below.
            mtilEmail.input.tvLabel.setText(R.string.email)
            mtilCarrier.input.tvLabel.setText(R.string.carrier_code)
            mtilCompanyEmail.input.tvLabel.setText(R.string.company_email)
            mtilCompanyNumber.input.tvLabel.setText(R.string.company_number)
            mtilCompanyTitle.input.tvLabel.setText(R.string.company_title)
            // Only a length of exactly 8 triggers the lookup. For example, typing the eighth digit
            // searches, a ninth does not, and deleting back to 8 searches again.
            mtilCompanyNumber.input.metInput.doAfterTextChanged {
                if (it?.length == 8) viewModel.searchCompanyTitle(it.toString())
            }
            btnSave.setOnClickListener { save() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).showEventsOf(viewLifecycleOwner, viewModel)
        // For a checkout, the receipt type is taken from the checkout form before the member's
        // info is fetched.
        if (viewModel.pageType == Type.CHECKOUT) viewModel.setReceiptTypeThroughCheckoutForm()
        viewModel.fetchMemberReceiptInfo()
        collectDone(viewModel.fetchMemberReceiptInfoDone, viewModel::initFetchMemberReceiptInfoDone) { showReceiptInfo() }
        // Collected only while the view is started. A non-null title is cleared in the view model
        // before it is shown, so each title is applied once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.companyTitle.collect {
                    if (it != null) {
                        viewModel.initCompanyTitle()
                        binding.mtilCompanyTitle.text = it
                    }
                }
            }
        }
        // Both save paths close this screen once their done flag turns true.
        collectDone(viewModel.updateMemberReceiptInfoDone, viewModel::initUpdateMemberReceiptInfoDone) { parentFragmentManager.popBackStack() }
        collectDone(viewModel.updateTradeDefaultInvoiceSettingDone, viewModel::initUpdateTradeDefaultInvoiceSettingDone) {
            parentFragmentManager.popBackStack()
        }
    }

    /** A checkout starts from its form and the member's settings; a trade from its own default invoice. */
    private fun showReceiptInfo() = binding.run {
        if (viewModel.pageType == Type.CHECKOUT) {
            mtilEmail.text = viewModel.memberEmail
            mtilCarrier.text = viewModel.carrierNumber
            // The company email field starts with the same member email as the email field.
            mtilCompanyEmail.text = viewModel.memberEmail
            mtilCompanyNumber.text = viewModel.companyNumber
            mtilCompanyTitle.text = viewModel.memberCompanyTitle
            // receiptType must be one of the three types that have a radio; any other value makes
            // the !! throw.
            radios[viewModel.receiptType]!!.isChecked = true
        } else {
            mtilEmail.text = viewModel.defaultEmail
            mtilCarrier.text = viewModel.defaultMobileCarrier
            mtilCompanyEmail.text = viewModel.defaultEmail
            mtilCompanyNumber.text = viewModel.defaultBusinessNo
            mtilCompanyTitle.text = viewModel.defaultBusinessTitle
            // UNKNOWN, or any invoice type other than the two listed, falls back to email.
            val type = when (viewModel.defaultInvoiceType) {
                InvoiceType.MOBILE_CARRIER -> ReceiptType.CARRIER
                InvoiceType.BUSINESS -> ReceiptType.COMPANY_NUMBER
                else -> ReceiptType.SEND
            }
            radios[type]!!.isChecked = true
        }
    }

    private fun choose(type: ReceiptType) = binding.run {
        // The picked type is kept in the view model before the fields are switched.
        viewModel.setTempReceiptType(type)
        // Only the chosen type's fields are visible; hidden fields keep their text.
        mtilEmail.isVisible = type == ReceiptType.SEND
        mtilCarrier.isVisible = type == ReceiptType.CARRIER
        listOf(mtilCompanyEmail, mtilCompanyNumber, mtilCompanyTitle).forEach { it.isVisible = type == ReceiptType.COMPANY_NUMBER }
    }

    private fun save() = binding.run {
        // All five texts are read even when hidden, in the order email, carrier, company email,
        // company number, company title, which the update calls take by position.
        val values = listOf(mtilEmail, mtilCarrier, mtilCompanyEmail, mtilCompanyNumber, mtilCompanyTitle).map { it.text }
        // CHECKOUT saves the member's receipt info; SETTING or a null pageType saves both the
        // member's setting and the trade's default invoice setting.
        if (viewModel.pageType == Type.CHECKOUT) {
            viewModel.updateMemberReceiptInfo(values[0], values[1], values[2], values[3], values[4])
        } else {
            viewModel.updateMemberAndTradeDefaultInvoiceSetting(values[0], values[1], values[2], values[3], values[4])
        }
    }

    /**
     * Binds the layout's first child again on each access; bind throws if that child lacks the
     * views the binding expects.
     */
    private val MyTextInputLayout.input get() = LayoutMyTextInputLayoutBinding.bind(getChildAt(0))

    /**
     * Writes go into the edit field itself, so filling an 8-character company number in
     * showReceiptInfo also starts a title lookup through the text watcher.
     */
    private var MyTextInputLayout.text: String
        get() = input.metInput.text.toString()
        set(value) = input.metInput.setText(value)
}
