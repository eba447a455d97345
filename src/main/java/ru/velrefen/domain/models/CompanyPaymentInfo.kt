package ru.velrefen.domain.models

/** Bank requisites of the management company. */
data class CompanyPaymentInfo(
    var bankName: String? = null,
    var bankBic: String? = null,
    var correspondentBillNumber: String? = null,
    var ratedBillNumber: String? = null,
    var paymentReceiver: String? = null,
    var itn: String? = null
)
