package ru.velrefen.domain.models

/** A month of the turnover statement of a personal account. */
data class TurnoverStatement(
    var id: Int? = null,
    var year: Int? = null,
    var month: Int? = null,
    var debtType: String? = null,
    var balanceStart: Double? = null,
    var accrualsAmount: Double? = null,
    var paidAmount: Double? = null,
    var adjustments: Double? = null,
    var balanceEnd: Double? = null
)
