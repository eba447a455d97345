package ru.velrefen.domain.models

/** The router's answer to the app-version check. */
data class CheckVersionResult(
    var isUpdateRequired: Boolean = false,
    var isUpdateAvailable: Boolean = false,
    var title: String? = null,
    var message: String? = null,
    var url: String? = null
)
