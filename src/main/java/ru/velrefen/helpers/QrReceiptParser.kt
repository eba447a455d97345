package ru.velrefen.helpers

import ru.velrefen.domain.models.QrData

/**
 * Reads the text of a payment QR code in the standard format of Russian payment documents:
 * "ST0001", the encoding digit, the separator character, then Key=Value pairs split by that
 * separator (for example "ST00012|Name=...|PersonalAcc=...|Sum=150000").
 */
object QrReceiptParser {

    private const val HEADER = "ST0001"

    /** Throws IllegalArgumentException when the text is not a payment QR code. */
    fun parse(qrText: String): QrData {
        require(qrText.length > HEADER.length + 1 && qrText.startsWith(HEADER)) { "Not a payment QR code" }
        val separator = qrText[HEADER.length + 1]
        val values = qrText.substring(HEADER.length + 2)
            .split(separator)
            .mapNotNull { pair ->
                val index = pair.indexOf('=')
                if (index <= 0) null else pair.substring(0, index).trim().lowercase() to pair.substring(index + 1)
            }
            .toMap()
        return QrData(
            purpose = values["purpose"].orEmpty(),
            paymPeriod = values["paymperiod"].orEmpty(),
            bankName = values["bankname"].orEmpty(),
            bic = values["bic"].orEmpty(),
            correspAcc = values["correspacc"].orEmpty(),
            personalAcc = values["personalacc"].orEmpty(),
            recipientName = values["name"].orEmpty(),
            payeeINN = values["payeeinn"].orEmpty(),
            persAcc = values["persacc"].orEmpty(),
            payerAddress = values["payeraddress"].orEmpty(),
            firstName = values["firstname"].orEmpty(),
            lastName = values["lastname"].orEmpty(),
            middleName = values["middlename"].orEmpty(),
            sum = values["sum"]?.trim()?.toLongOrNull()
        )
    }
}
