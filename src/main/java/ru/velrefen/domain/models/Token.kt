/*
 * Wraps a single nullable token string, which stays null until it is set.
 */
package ru.velrefen.domain.models

data class Token(
    var token: String? = null
)
