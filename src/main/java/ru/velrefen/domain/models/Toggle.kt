package ru.velrefen.domain.models

/**
 * A feature switch of the backend (GET api/mobile/toggles).
 */
data class Toggle(
    val name: String? = null,
    val enabled: Boolean = false
)
