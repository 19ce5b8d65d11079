package com.jaldatra.fitbutler.data

/**
 * Unlike ReceiptType, it adds PAPER and an UNKNOWN fallback.
 */
enum class InvoiceType {
    EMAIL,          // 電子發票寄送至信箱
    BUSINESS,       // 公司統編
    MOBILE_CARRIER, // 手機載具
    PAPER,          // 紙本
    UNKNOWN,
}
