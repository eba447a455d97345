/*
 * Maps each feature to the toggle name that a Toggle carries.
 */
package ru.velrefen.domain.models

enum class ToggleType(val toggleName: String) {
    INTERCOM("INTERCOM")
}
