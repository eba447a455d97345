package ru.velrefen.modern.data

/** How many invoices the user has in the asked statuses. */
data class BillingCountDto(
    var count: Long = 0
)
