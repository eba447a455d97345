package ru.velrefen.modern.data.model

/** A receipt of a personal account for a month. */
data class PersonalAccountReceipt(
    var id: Int = 0,
    var period: String? = null,
    var creationDate: String? = null,
    var status: String? = null,
    var receiptFile: ReceiptFile? = null
)
