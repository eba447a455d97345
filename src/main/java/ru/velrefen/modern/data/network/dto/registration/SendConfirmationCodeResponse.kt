/*
 * Reply with code length and resend wait; either may be null.
 */
package ru.velrefen.modern.data.network.dto.registration

data class SendConfirmationCodeResponse(
    var codeLength: Int? = null,
    var resendTimeout: Long? = null
)
