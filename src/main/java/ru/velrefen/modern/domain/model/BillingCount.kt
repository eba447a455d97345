package ru.velrefen.modern.domain.model

/**
 * billingCount defaults to 0, so a missing value reads as zero.
 */
data class BillingCount(
    val billingCount: Long = 0
)
