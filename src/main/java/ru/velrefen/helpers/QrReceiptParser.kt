package ru.velrefen.helpers

import ru.velrefen.domain.models.QrData

/**
 * Reads the text of a payment QR code (the Russian standard of payment documents):
 * "ST0001" + the encoding digit + the separator, then "Key=Value" pairs split by that separator,
 * e.g. "ST00012|Name=...|PersonalAcc=...|BankName=...|BIC=...|CorrespAcc=...|Sum=150000".
 * Keys are case-insensitive; unknown keys are skipped; Sum is in kopecks.
 * Text that is not such a code throws IllegalArgumentException.
 */
object QrReceiptParser {

    const val HEADER = "ST0001"

    fun parse(raw: String?): QrData {
        val text = raw?.trim()
        require(text != null && text.length > HEADER.length + 1 && text.startsWith(HEADER)) {
            "Not a payment QR code"
        }
        val separator = text[HEADER.length + 1]
        val qrData = QrData()
        text.substring(HEADER.length + 2).split(separator).forEach { pair ->
            val key = pair.substringBefore('=', "").trim().lowercase()
            val value = pair.substringAfter('=', "").trim()
            when (key) {
                "name" -> qrData.recipientName = value
                "personalacc" -> qrData.personalAcc = value
                "bankname" -> qrData.bankName = value
                "bic" -> qrData.bic = value
                "correspacc" -> qrData.correspAcc = value
                "payeeinn" -> qrData.payeeINN = value
                "purpose" -> qrData.purpose = value
                "paymperiod" -> qrData.paymPeriod = value
                "persacc" -> qrData.persAcc = value
                "payeraddress" -> qrData.payerAddress = value
                "lastname" -> qrData.lastName = value
                "firstname" -> qrData.firstName = value
                "middlename" -> qrData.middleName = value
                "sum" -> qrData.sum = value.toLongOrNull()
            }
        }
        return qrData
    }
}
