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
    var purpose: String = "",
    var paymPeriod: String = "",
    var bankName: String = "",
    var bic: String = "",
    var correspAcc: String = "",
    var personalAcc: String = "",
    var recipientName: String = "",
    var payeeINN: String = "",
    var persAcc: String = "",
    var payerAddress: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var middleName: String = "",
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
