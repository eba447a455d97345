/*
 * List of feature toggles, null when the response has none.
 */
package ru.velrefen.domain.models

data class ResponseToggle(
    var toggles: List<Toggle>? = null
)
