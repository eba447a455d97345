/*
 * A phone number and a confirmation type held as plain strings.
 */
package ru.velrefen.modern.data.network.dto.request

data class UpdatePhoneRequest(
    var phone: String? = null,
    var confirmationType: String? = null
)
