/*
 * Unpaid utilities and repair bill counts of one item, by its id, within ClientDebtCounters.
 */
package ru.velrefen.modern.data.model

data class ConfigurationItemDebtCounter(
    var configurationItemId: Long? = null,
    var utilitiesBillsCount: Long = 0,
    var repairBillsCount: Long = 0
)
