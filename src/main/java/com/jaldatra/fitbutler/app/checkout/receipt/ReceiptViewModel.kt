/*
 * Backs the invoice settings screen, reached from checkout and elsewhere. `fetchMemberReceiptInfo`
 * loads the member's saved invoice settings into `memberSetting`, which the default and getter
 * properties then read. The UI picks a receipt type with `setTempReceiptType` or
 * `setReceiptTypeThroughCheckoutForm`. It then calls `updateMemberReceiptInfo` or
 * `updateMemberAndTradeDefaultInvoiceSetting`; each validates the fields for that type, copies
 * them into `memberSetting` (and into the shared checkout form on the checkout page) and saves
 * them. Results reach the UI through `StateFlow` flags that are set to true and are reset to false
 * only by the matching init method.
 */
package com.jaldatra.fitbutler.app.checkout.receipt

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.onlinePackage.CheckoutForm
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.enums.ReceiptType
import com.jaldatra.fitbutler.common.orderManager.OrderManager
import com.jaldatra.fitbutler.data.CarrierType
import com.jaldatra.fitbutler.data.InvoiceSetting
import com.jaldatra.fitbutler.data.InvoiceType
import com.jaldatra.fitbutler.helper.PatternHelper
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.G0vRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import com.jaldatra.fitbutler.viewModel.MemberSetting
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Runs the network calls on `Dispatchers.IO` inside `viewModelScope`, so they are cancelled when
 * the ViewModel is cleared.
 */
@HiltViewModel
class ReceiptViewModel @Inject constructor(
    private val g0vRepository: G0vRepository,
    private val repository: FitbutlerRepository,
    private val userInfoManager: UserInfoManager,
    private val orderManager: OrderManager
) : FitbutlerViewModel() {
    /**
     * Written only by `updateMemberAndTradeDefaultInvoiceSetting`. It is assigned before the trade
     * API is called, so it holds the submitted setting even when that call fails or returns a
     * non-zero error code.
     */
    var invoiceSetting: InvoiceSetting? = null
        private set

    /**
     * Only `ReceiptFragment.Type.CHECKOUT` makes `resetMemberSettingsIfNeed` write into the
     * checkout form; null or any other value leaves the form alone.
     */
    var pageType: ReceiptFragment.Type? = null
    /**
     * Sent as the trade identifier to `updateTradeDefaultInvoiceSetting`.
     */
    var tradeNumber = ""
    var defaultInvoiceType = InvoiceType.UNKNOWN
    /**
     * Can hold either an email or a mobile carrier code; `defaultEmail` and `defaultMobileCarrier`
     * tell them apart by pattern matching.
     */
    var defaultCarrierCode = ""
    /**
     * The getter falls back to the saved tax ID whenever the stored value is blank, so reading it
     * after a fetch reflects the fetched `memberSetting`.
     */
    var defaultBusinessNo = ""
        get() = field.ifBlank { memberSetting.invoiceTaxId }
    /**
     * Same fallback as `defaultBusinessNo`, but using the saved tax title.
     */
    var defaultBusinessTitle = ""
        get() = field.ifBlank { memberSetting.invoiceTaxTitle }

    // 送出 checkout 時需帶入值
    private val checkoutForm: CheckoutForm? by lazy {
        // The lazy delegate reads `orderManager.checkoutForm` once and keeps that reference.
        // Writes in `resetMemberSettingsIfNeed` therefore go to whichever form existed at first
        // access.
        orderManager.checkoutForm
    }

    // 送出 checkout 時需帶入值
    private var tempReceiptType = ReceiptType.SEND
    /**
     * Fixed on first read from the checkout form and never updated afterwards. Validation and
     * saving use `tempReceiptType` instead, so the two values can differ after
     * `setTempReceiptType`.
     */
    val receiptType: ReceiptType by lazy {
        checkoutForm?.invoiceType ?: ReceiptType.SEND
    }

    // 公司抬頭
    private val _companyTitle = MutableStateFlow<String?>(null)
    /**
     * Null means no company lookup result yet. `searchCompanyTitle` fills it and
     * `initCompanyTitle` clears it.
     */
    val companyTitle: StateFlow<String?> = _companyTitle

    // 會員發票設定
    var memberSetting = MemberSetting()

    // call api
    private val _fetchMemberReceiptInfoDone = MutableStateFlow(false)
    /**
     * A `StateFlow` does not re-emit a value equal to its current one. Without a reset through
     * `initFetchMemberReceiptInfoDone`, a second successful fetch would not notify collectors
     * again; the same applies to the two flags below.
     */
    val fetchMemberReceiptInfoDone: StateFlow<Boolean> get() = _fetchMemberReceiptInfoDone

    private val _updateMemberReceiptInfoDone = MutableStateFlow(false)
    val updateMemberReceiptInfoDone: StateFlow<Boolean> get() = _updateMemberReceiptInfoDone

    private val _updateTradeDefaultInvoiceSettingDone = MutableStateFlow(false)
    val updateTradeDefaultInvoiceSettingDone: StateFlow<Boolean> get() = _updateTradeDefaultInvoiceSettingDone


    /**
     * Uses the saved invoice email first, then the profile email once `isEmailReady` is true, and
     * otherwise an empty string.
     */
    val memberEmail: String
        get() = if (memberSetting.invoiceEmail.isNotEmpty()) {
            memberSetting.invoiceEmail
        } else if (userInfoManager.isEmailReady) {
            userInfoManager.profile!!.email
        } else {
            ""
        }

    val carrierNumber: String
        get() = memberSetting.invoiceCarrier

    val companyNumber: String
        get() = memberSetting.invoiceTaxId

    val memberCompanyTitle: String
        get() = memberSetting.invoiceTaxTitle

    // 這裡可能會是空字串所以要回傳一個
    val defaultEmail: String
        get() {
            if (PatternHelper.isValidEmail(defaultCarrierCode)) {
                return defaultCarrierCode
            }
            return memberSetting.invoiceEmail.ifBlank { userInfoManager.profile?.email ?: "" }
        }

    /**
     * Returns `defaultCarrierCode` only when it matches the carrier pattern; otherwise it returns
     * the saved carrier, which may be empty.
     */
    val defaultMobileCarrier: String
        get() = if (PatternHelper.isValidCarrierNumber(defaultCarrierCode)) {
            defaultCarrierCode
        } else {
            memberSetting.invoiceCarrier
        }

    fun initCompanyTitle() {
        _companyTitle.value = null
    }

    fun initFetchMemberReceiptInfoDone() {
        _fetchMemberReceiptInfoDone.value = false
    }

    fun initUpdateMemberReceiptInfoDone() {
        _updateMemberReceiptInfoDone.value = false
    }

    fun initUpdateTradeDefaultInvoiceSettingDone() {
        _updateTradeDefaultInvoiceSettingDone.value = false
    }

    /**
     * Checks only the fields that belong to `tempReceiptType` and ignores the rest. Each failed
     * check shows its own error message before false is returned.
     */
    fun isReceiptInfoValid(
        memberEmail: String,
        carrierNumber: String,
        companyEmail: String,
        companyNumber: String,
        companyTitle: String
    ): Boolean {
        return when (tempReceiptType) {
            ReceiptType.SEND -> {
                // 交易信箱
                if (PatternHelper.isValidEmail(memberEmail)) {
                    true
                } else {
                    showErrorMessageRes(R.string.wrong_email_format)
                    false
                }
            }

            ReceiptType.CARRIER -> {
                // 手機載具
                if (PatternHelper.isValidCarrierNumber(carrierNumber)) {
                    true
                } else {
                    showErrorMessageRes(R.string.alert_msg_wrong_carrier_code_format)
                    false
                }
            }

            // Both checks always run, so two messages can appear. For example, a bad email with
            // tax ID `1234567` (7 characters) shows the email error and the business-info error,
            // then returns false. The tax ID is checked only for a length of 8, and the title only
            // for being non-empty.
            ReceiptType.COMPANY_NUMBER -> {
                var isValid = true

                // 公司信箱
                if (!PatternHelper.isValidEmail(companyEmail)) {
                    showErrorMessageRes(R.string.wrong_email_format)
                    isValid = false
                }

                // 公司統編 & 抬頭
                if (companyNumber.length != 8 || companyTitle.isEmpty()) {
                    showErrorMessageRes(R.string.alert_msg_empty_invoice_business_info)
                    isValid = false
                }

                isValid
            }
        }
    }

    /**
     * A non-empty title is published to `companyTitle`; an empty one shows "company not found". On
     * an exception the current `companyTitle` stays as it was.
     */
    fun searchCompanyTitle(companyNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = g0vRepository.fetchCompanyInfo(companyNumber)
                if (result.title.isNotEmpty()) {
                    _companyTitle.value = result.title
                } else {
                    showErrorMessageRes(R.string.company_not_found)
                }
            } catch (e: Exception) {
                // 查詢失敗時不處理
            }
        }
    }

    /**
     * Must be called before validating or saving, because every branch in the update paths
     * switches on this value.
     */
    fun setTempReceiptType(type: ReceiptType) {
        tempReceiptType = type
    }

    // 依 CheckoutForm 的 invoiceType 設定目前的發票類型
    fun setReceiptTypeThroughCheckoutForm() {
        // Falls back to `SEND` when there is no checkout form or its invoice type is null.
        tempReceiptType = checkoutForm?.invoiceType ?: ReceiptType.SEND
    }

    /**
     * Error code 0 with data replaces `memberSetting` and sets the done flag. Code 0 without data
     * is shown as a server error, 490 forces logout, and any other code shows the server message.
     * On an exception with no message, the generic error is shown without checking for a login on
     * another device. Every path hides the loading indicator.
     */
    fun fetchMemberReceiptInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            try {
                val result = repository.fetchMemberReceiptInfo()

                when (result.errorCode) {
                    0 -> {
                        if (result.data != null) {
                            // The whole object is replaced, so every getter that reads
                            // `memberSetting` sees the fetched values from now on.
                            memberSetting = result.data

                            _fetchMemberReceiptInfoDone.value = true
                            hideLoading()
                        }  else {
                            showErrorMessageRes(R.string.alert_msg_server_internal)
                            hideLoading()
                        }
                    }

                    490 -> {
                        hideLoading()
                        forceLogout()
                    }

                    else -> {
                        showErrorMessage(result.message)
                        hideLoading()
                    }
                }
            } catch (e: Exception) {
                hideLoading()
                e.message?.let { message ->
                    if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                        forceLogout()
                    } else {
                        showErrorMessage(message)
                    }
                } ?: showErrorMessageRes(R.string.alert_msg_server_internal)
            }
        }
    }

    // 回傳 memberSetting 是否有變更
    private fun resetMemberSettingsIfNeed(
        memberEmail: String,
        carrierNumber: String,
        companyEmail: String,
        companyNumber: String,
        companyTitle: String
    ): Boolean {
        // On the checkout page the checkout form is written every time, even when nothing differs
        // from the saved values. `memberSetting` is then changed in place, and only for the
        // current type. For example, choosing `SEND` with the email already saved returns false
        // and leaves the carrier and tax fields untouched.
        when (tempReceiptType) {
            ReceiptType.SEND -> {
                if (pageType == ReceiptFragment.Type.CHECKOUT) {
                    checkoutForm?.invoiceType = ReceiptType.SEND
                    checkoutForm?.email = memberEmail
                }

                if (memberSetting.invoiceEmail != memberEmail) {
                    memberSetting.invoiceEmail = memberEmail
                    return true
                }

                return false
            }

            ReceiptType.CARRIER -> {
                if (pageType == ReceiptFragment.Type.CHECKOUT) {
                    checkoutForm?.invoiceType = ReceiptType.CARRIER
                    checkoutForm?.carrierCode = carrierNumber
                }

                if (memberSetting.invoiceCarrier != carrierNumber) {
                    memberSetting.invoiceCarrier = carrierNumber
                    return true
                }

                return false
            }

            ReceiptType.COMPANY_NUMBER -> {
                if (pageType == ReceiptFragment.Type.CHECKOUT) {
                    checkoutForm?.invoiceType = ReceiptType.COMPANY_NUMBER
                    checkoutForm?.email = companyEmail
                    checkoutForm?.taxId = companyNumber
                    checkoutForm?.taxTitle = companyTitle
                }

                // Any one of the three company fields differing overwrites all three, which keeps
                // them consistent as a set.
                if (memberSetting.run {
                        invoiceEmail != companyEmail ||
                        invoiceTaxId != companyNumber ||
                        invoiceTaxTitle != companyTitle
                    }) {
                    memberSetting.invoiceEmail = companyEmail
                    memberSetting.invoiceTaxId = companyNumber
                    memberSetting.invoiceTaxTitle = companyTitle
                    return true
                }

                return false
            }
        }
    }

    /**
     * Validation runs on the calling thread. On failure the method returns before any loading
     * indicator or network call.
     */
    fun updateMemberAndTradeDefaultInvoiceSetting(
        memberEmail: String,
        carrierNumber: String,
        companyEmail: String,
        companyNumber: String,
        companyTitle: String
    ) {
        if (!isReceiptInfoValid(
                memberEmail,
                carrierNumber,
                companyEmail,
                companyNumber,
                companyTitle
            )
        ) {
            return
        }

        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The return value is ignored here, so member info is always sent even when
                // nothing changed.
                resetMemberSettingsIfNeed(
                    memberEmail, carrierNumber, companyEmail, companyNumber, companyTitle
                )

                // This response is not inspected; only the trade API's error code decides the
                // outcome. An exception thrown here skips the trade update and goes to the catch
                // block.
                repository.updateMemberReceiptInfo(memberSetting)
                // Maps the type to the API's invoice type: `SEND` and `COMPANY_NUMBER` both send
                // "mail", and `CARRIER` sends "app". Only the company case adds the tax ID and
                // title.
                val updateTradeDefaultInvoiceSettingApi = when (tempReceiptType) {
                    ReceiptType.SEND -> {
                        invoiceSetting = InvoiceSetting(
                            carrierType = CarrierType.MAIL,
                            carrierCode = memberEmail,
                        )

                        repository.updateTradeDefaultInvoiceSetting(
                            tradeNumber = tradeNumber,
                            invoiceType = "mail",
                            carrierCode = memberEmail,
                        )
                    }

                    ReceiptType.CARRIER -> {
                        invoiceSetting = InvoiceSetting(
                            carrierType = CarrierType.APP,
                            carrierCode = carrierNumber,
                        )

                        repository.updateTradeDefaultInvoiceSetting(
                            tradeNumber = tradeNumber,
                            invoiceType = "app",
                            carrierCode = carrierNumber,
                        )
                    }

                    ReceiptType.COMPANY_NUMBER -> {
                        invoiceSetting = InvoiceSetting(
                            carrierType = CarrierType.MAIL,
                            carrierCode = companyEmail,
                            taxId = companyNumber,
                            taxTitle = companyTitle,
                        )

                        repository.updateTradeDefaultInvoiceSetting(
                            tradeNumber = tradeNumber,
                            invoiceType = "mail",
                            carrierCode = companyEmail,
                            taxId = companyNumber,
                            taxTitle = companyTitle
                        )
                    }
                }

                // Handles error codes the same way `fetchMemberReceiptInfo` does: 0 succeeds, 490
                // forces logout, and anything else shows the server message.
                when (updateTradeDefaultInvoiceSettingApi.errorCode) {
                    0 -> {
                        _updateTradeDefaultInvoiceSettingDone.value = true
                        hideLoading()
                    }

                    490 -> {
                        hideLoading()
                        forceLogout()
                    }

                    else -> {
                        showErrorMessage(updateTradeDefaultInvoiceSettingApi.message)
                        hideLoading()
                    }
                }

            } catch (e: Exception) {
                hideLoading()
                e.message?.let { message ->
                    if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                        forceLogout()
                    } else {
                        showErrorMessage(message)
                    }
                } ?: showErrorMessageRes(R.string.alert_msg_server_internal)
            }
        }
    }

    /**
     * When nothing changed, the done flag is set at once on the calling thread with no network
     * call; on the checkout page the form has still been updated.
     */
    fun updateMemberReceiptInfo(
        memberEmail: String,
        carrierNumber: String,
        companyEmail: String,
        companyNumber: String,
        companyTitle: String
    ) {
        if (!isReceiptInfoValid(
                memberEmail,
                carrierNumber,
                companyEmail,
                companyNumber,
                companyTitle
            )
        ) {
            return
        }

        if (resetMemberSettingsIfNeed(
                memberEmail, carrierNumber, companyEmail, companyNumber, companyTitle
            )
        ) {
            showLoading()
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    repository.updateMemberReceiptInfo(memberSetting)

                } catch (e: Exception) {
                    // 失敗時仍標記完成
                }

                // The response's error code is not checked, so any completed call, like a thrown
                // exception, ends here with the flag set to true.
                _updateMemberReceiptInfoDone.value = true
                hideLoading()
            }
        } else {
            // 無異動時直接標記完成
            _updateMemberReceiptInfoDone.value = true
        }
    }
}
