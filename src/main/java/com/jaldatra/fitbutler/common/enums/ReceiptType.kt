package com.jaldatra.fitbutler.common.enums

/**
 * A separate set from InvoiceType, with no paper or unknown choice.
 */
enum class ReceiptType {
    SEND,           // 寄送至信箱
    CARRIER,        // 手機載具
    COMPANY_NUMBER, // 公司統編
}
