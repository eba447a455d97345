/*
 * Body with the locale string to switch the user's language to.
 */
package ru.velrefen.domain.models.request

data class SetLanguageRequest(
    var locale: String? = null
)
