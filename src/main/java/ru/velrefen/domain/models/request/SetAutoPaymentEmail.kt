/*
 * Links an e-mail to the auto-payment identified by id.
 */
package ru.velrefen.domain.models.request

data class SetAutoPaymentEmail(
    var id: Int? = null,
    var email: String? = null
)
