/*
 * Phone or email a confirmation code goes to; both nullable.
 */
package ru.velrefen.modern.data.network.dto.registration

data class SendConfirmationCodeRequest(
    var phone: String? = null,
    var email: String? = null
)
