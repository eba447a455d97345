/*
 * Secret key of a TOTP second factor and whether it is confirmed.
 */
package ru.velrefen.domain.models.response

data class FactorResponse(
    var totpSecretKey: String? = null,
    var confirmed: Boolean = false
)
