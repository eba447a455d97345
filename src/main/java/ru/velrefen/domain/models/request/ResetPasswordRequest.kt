/*
 * Password reset body: phone, e-mail, received code and new password.
 */
package ru.velrefen.domain.models.request

data class ResetPasswordRequest(
    var phone: String? = null,
    var email: String? = null,
    var code: String? = null,
    var password: String? = null
)
