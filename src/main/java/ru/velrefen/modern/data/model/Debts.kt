package ru.velrefen.modern.data.model

/** Debt counters (older form): debts and unpaid bills. */
data class Debts(
    var utilitiesDebt: Double? = null,
    var repairsDebt: Double? = null,
    var billsCount: Long = 0
)
