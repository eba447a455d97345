package ru.velrefen.domain.models

/** Charge details of a personal account for a month. */
data class DetailPayment(
    var date: String? = null,
    var total: Double? = null,
    var items: List<DetailPaymentItem>? = null
)
