package ru.velrefen.modern.domain.usecase.configuration

import ru.velrefen.modern.data.model.AuthSettings

/**
 * The backend's configuration as the app needs it.
 */
interface ConfigurationManager {
    suspend fun getAuthSettings(): AuthSettings
}
