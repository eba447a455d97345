package ru.velrefen.domain.models

/** Body of the receipt delivery change: by mail (paper) or to an e-mail. */
data class ReceiveReceiptByMailData(
    var receiveReceiptByMail: Boolean? = null,
    var email: String? = null
)
