package ru.velrefen.modern.domain.model

/**
 * count defaults to 0, so a missing value reads as zero.
 */
data class BillingCount(
    val count: Long = 0
)
