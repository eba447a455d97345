package ru.velrefen.domain.models

import java.io.Serializable
import java.util.Date
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Payment requisites of a payment QR code (the Russian standard of payment documents): the
 * receiver and his bank, the payer, the purpose and the sum in kopecks.
 */
data class QrData(
    var purpose: String? = null,
    var paymPeriod: String? = null,
    var bankName: String? = null,
    var bic: String? = null,
    var correspAcc: String? = null,
    var personalAcc: String? = null,
    var recipientName: String? = null,
    var payeeINN: String? = null,
    var persAcc: String? = null,
    var payerAddress: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var middleName: String? = null,
    var sum: Long? = null
) : Serializable {

    /** The payment period (MMyyyy or MM.yyyy) as a date, or null. */
    fun getPaymPeriodDate(): Date? {
        val digits = paymPeriod?.filter { it.isDigit() } ?: return null
        if (digits.length != 6) return null
        return SimpleDateFormat("MMyyyy", Locale.ROOT).apply { isLenient = false }.runCatching { parse(digits) }.getOrNull()
    }

    enum class ReceiptFields {
        PURPOSE,
        PAYER_ADDRESS
    }
}
