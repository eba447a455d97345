package ru.velrefen.domain.models

/** A feature switch the backend turns on or off. */
data class Toggle(
    var name: String? = null,
    var enabled: Boolean = false
)
