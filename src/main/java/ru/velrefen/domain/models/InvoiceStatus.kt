/*
 * Maps backend status strings to enum entries by exact, case-sensitive match.
 */
package ru.velrefen.domain.models

/** Status of an invoice (bill) as the backend names it (statusName). */
enum class InvoiceStatus(val statusName: String) {
    STATUS_PAYMENT_WAITING("PAYMENT_WAITING"),
    STATUS_PAYMENT_EXIST("PAYMENT_EXIST"),
    STATUS_DRAFT("DRAFT"),
    STATUS_DECLINED("DECLINED"),
    STATUS_PAID("PAID"),
    STATUS_REJECTED("REJECTED"),
    STATUS_PROCESSING("PROCESSING"),
    STATUS_REJECTED_BY_CLIENT("REJECTED_BY_CLIENT"),
    STATUS_TO_REFUND("TO_REFUND"),
    STATUS_REFUNDED("REFUNDED"),
    STATUS_CLOSED("CLOSED");

    companion object {
        /**
         * Scans the entries in order. Null, an unknown name or a differently cased name gives
         * null; for example, "paid" returns null while "PAID" returns STATUS_PAID.
         */
        fun fromStatusName(statusName: String?): InvoiceStatus? = entries.firstOrNull { it.statusName == statusName }
    }
}
