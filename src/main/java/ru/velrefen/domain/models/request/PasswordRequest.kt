/*
 * Body carrying only a password string.
 */
package ru.velrefen.domain.models.request

data class PasswordRequest(
    var password: String? = null
)
