/*
 * Item id, sum, token and service type sent for a Paymo payment.
 */
package ru.velrefen.domain.models

data class PaymoSettingsData(
    var configurationItemId: Long? = null,
    var sum: Double? = null,
    var token: String? = null,
    var serviceType: String? = null
)
