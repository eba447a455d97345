/*
 * Reply to a password reset carrying one token.
 */
package ru.velrefen.domain.models.response

data class PasswordResetResponse(
    var token: String? = null
)
