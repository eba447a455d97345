/*
 * One line of DetailPayment.items, with nullable Double tariff, volume and amounts, plus name and
 * unit strings.
 */
package ru.velrefen.domain.models

data class DetailPaymentItem(
    var name: String? = null,
    var tariff: Double? = null,
    var volume: Double? = null,
    var unit: String? = null,
    var accrued: Double? = null,
    var recalculation: Double? = null,
    var total: Double? = null
)
