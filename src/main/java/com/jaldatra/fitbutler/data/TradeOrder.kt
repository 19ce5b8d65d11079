/*
 * Holds one trade order read from JSON through Moshi field names, with its status, invoice
 * defaults, reimbursement custody details and deduction records; it is Serializable so the whole
 * order can be passed on. The derived properties below compute display and classification values
 * from these raw fields. The three lazy ones cache their first result, while defaultInvoiceType
 * and isSubscription recompute on every read, so edits to the var carrier fields show up in
 * defaultInvoiceType. isSubscription is true only for the exact string "1".
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json
import java.io.Serializable

data class TradeOrder(
    // 訂單ID
    @Json(name = "trade_id")
    val tradeId: String = "",

    // 訂單編號
    @Json(name = "trade_no")
    val tradeNo: String = "",

    // 訂單狀態
    @Json(name = "trade_status")
    val tradeStatus: Status = Status.UNKNOWN,

    // 訂單中的發票卡號
    @Json(name = "card_number")
    val cardNumber: String = "",

    // 訂單是否為定期定額訂單
    @Json(name = "is_subscribe")
    private val _isSubscribe: String = "",

    // 預設發票載具類型
    @Json(name = "default_carrier_type")
    var defaultCarrierType: CarrierType = CarrierType.UNKNOWN,

    // 預設發票載具代碼
    @Json(name = "default_carrier_code")
    var defaultCarrierCode: String = "",

    // 預設發票統一編號
    @Json(name = "default_business_no")
    var defaultBusinessNo: String = "",

    // 預設發票抬頭
    @Json(name = "default_business_title")
    var defaultBusinessTitle: String = "",

    // 訂單的發票是否能修改
    @Json(name = "invoice_alterable")
    val invoiceAlterable: Boolean = false,

    // 訂單發票開立之平台
    @Json(name = "origin")
    val origin: String = "",

    // 是否存在手開發票
    @Json(name = "has_reimburse")
    val hasReimburse: Boolean = false,

    // 手開發票票號號碼列表
    @Json(name = "reimburse_no_list")
    val reimburseNoList: List<String> = listOf(),

    // 發票代保管公司之名稱
    @Json(name = "reimburse_business_name")
    val reimburseBusinessName: String = "",

    // 發票代保管公司之統一編號
    @Json(name = "reimburse_business_no")
    val reimburseBusinessNo: String = "",

    // 發票代保管期間
    @Json(name = "reimburse_trust_days")
    val custodyPeriod: Int = 365,

    // 發票代保管公司之聯絡電話
    @Json(name = "reimburse_phone")
    val reimbursePhone: String = "",

    // 發票代保管公司之營業地址
    @Json(name = "reimburse_business_address")
    val reimburseBusinessAddress: String = "",

    // 回傳的扣款紀錄列表
    @Json(name = "detail")
    val deductionRecordList: List<DeductionRecord> = listOf(),
) : Serializable {

    // UNKNOWN has no @Json name and is the constructor default for tradeStatus.
    enum class Status {

        // 可用
        @Json(name = "use")
        USE,

        // 中止
        @Json(name = "stop")
        STOP,

        // 取消訂單
        @Json(name = "cancel")
        CANCEL,

        // 未重合的Type
        UNKNOWN
    }

    // 顯示用的卡號，取末8碼
    val displayedCardNumber: String by lazy {
        // A number shorter than 8 characters comes back whole, for example "1234" stays "1234",
        // and an empty number stays empty.
        cardNumber.takeLast(8)
    }

    // 從APP購買為true，否則為false
    val purchaseOnApp: Boolean by lazy {
        // The comparison is exact and case-sensitive, so "APP" gives false.
        origin == "app"
    }

    // 是否存在不支付的款項
    val hasUnpaidFee: Boolean by lazy {
        // An empty deduction list gives false.
        deductionRecordList.any { it.isUnpaid() }
    }

    // 預設發票類型
    val defaultInvoiceType: InvoiceType
        get() = when (defaultCarrierType) {
            // MAIL splits on the business number: blank or whitespace-only gives EMAIL, while
            // "12345678" gives BUSINESS.
            CarrierType.MAIL -> {
                // 統一編號為空為email發票
                if (defaultBusinessNo.isBlank()) {
                    InvoiceType.EMAIL
                } else {
                    InvoiceType.BUSINESS
                }
            }
            CarrierType.APP -> InvoiceType.MOBILE_CARRIER
            // Both carrier types map to the same paper invoice.
            CarrierType.LOCAL, CarrierType.ENABLE -> InvoiceType.PAPER
            CarrierType.UNKNOWN -> InvoiceType.UNKNOWN
        }

    // 是否為訂閱
    val isSubscription: Boolean
        get() = _isSubscribe == "1"
    
}
