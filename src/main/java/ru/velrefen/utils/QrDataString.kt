package ru.velrefen.utils

import ru.velrefen.domain.models.QrData
import ru.velrefen.helpers.QrReceiptParser

/**
 * The payment QR text of these requisites (UTF-8 variant, '|' separator), as QrReceiptParser
 * reads it back; empty fields are left out. Screens pass a form between them as this text.
 */
fun QrData.toQrDataString(): String = buildString {
    append(QrReceiptParser.HEADER).append("2|")
    append(
        listOf(
            "Name" to recipientName, "PersonalAcc" to personalAcc, "BankName" to bankName,
            "BIC" to bic, "CorrespAcc" to correspAcc, "PayeeINN" to payeeINN, "Purpose" to purpose,
            "PaymPeriod" to paymPeriod, "PersAcc" to persAcc, "PayerAddress" to payerAddress,
            "LastName" to lastName, "FirstName" to firstName, "MiddleName" to middleName,
            "Sum" to sum?.toString(),
        ).filter { !it.second.isNullOrEmpty() }
            .joinToString("|") { "${it.first}=${it.second!!.replace("|", " ")}" }
    )
}
