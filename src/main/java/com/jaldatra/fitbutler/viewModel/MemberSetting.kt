package com.jaldatra.fitbutler.viewModel

import com.squareup.moshi.Json

/**
 * Fields are var with empty defaults, so an absent JSON key reads as empty.
 */
data class MemberSetting(
    @Json(name = "invoice_email") var invoiceEmail: String = "",
    @Json(name = "invoice_carrier") var invoiceCarrier: String = "",
    @Json(name = "invoice_tax_id") var invoiceTaxId: String = "",
    @Json(name = "invoice_tax_title") var invoiceTaxTitle: String = "",
)
