package ru.velrefen.utils

import ru.velrefen.domain.models.QrData

/**
 * The payment QR text of these requisites (UTF-8 header, '|' separator), the form
 * QrReceiptParser.parse reads back; empty fields are left out.
 */
fun QrData.toQrDataString(): String = listOf(
    "Name" to recipientName,
    "PersonalAcc" to personalAcc,
    "BankName" to bankName,
    "BIC" to bic,
    "CorrespAcc" to correspAcc,
    "PayeeINN" to payeeINN,
    "Purpose" to purpose,
    "PersAcc" to persAcc,
    "PayerAddress" to payerAddress,
    "LastName" to lastName,
    "FirstName" to firstName,
    "MiddleName" to middleName,
    "Sum" to sum?.toString(),
    "PaymPeriod" to paymPeriod
).filter { !it.second.isNullOrEmpty() }
    .joinToString(separator = "|", prefix = "ST00012|") { "${it.first}=${it.second}" }
