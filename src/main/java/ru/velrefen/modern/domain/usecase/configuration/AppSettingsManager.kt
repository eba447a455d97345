package ru.velrefen.modern.domain.usecase.configuration

import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.domain.models.Toggle

/** Keeps the settings loaded from the backend for the app's lifetime. */
class AppSettingsManager {

    @Volatile
    var authSettings: AuthSettings? = null

    @Volatile
    var toggles: List<Toggle>? = null
}
