/*
 * Holds a phone number and a code, both nullable and null until set.
 */
package ru.velrefen.domain.models

data class LoginData(
    var phone: String? = null,
    var code: String? = null
)
