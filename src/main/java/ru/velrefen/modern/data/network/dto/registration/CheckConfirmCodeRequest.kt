/*
 * Holds a phone or email with the code typed for it.
 */
package ru.velrefen.modern.data.network.dto.registration

data class CheckConfirmCodeRequest(
    var phone: String? = null,
    var email: String? = null,
    var code: String? = null
)
