/*
 * Token and code length returned when a reset code is sent.
 */
package ru.velrefen.domain.models.response

data class SendResetPasswordCodeResponse(
    var token: String? = null,
    var codeLength: Int? = null
)
