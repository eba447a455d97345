package ru.velrefen.modern.data.model

/** How many unpaid bills the user has, in total and per item. */
data class ClientDebtCounters(
    var utilitiesBillsCount: Long = 0,
    var repairBillsCount: Long = 0,
    var configurationItemsDebtCounters: List<ConfigurationItemDebtCounter>? = null
)
