/*
 * Phone number and the confirmation code received for it.
 */
package ru.velrefen.domain.models.request

data class ConfirmPhoneRequest(
    var phone: String? = null,
    var code: String? = null
)
