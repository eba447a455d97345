/*
 * Supplies the backend configuration to its callers. Sign-in settings come through
 * AuthSettingsUseCase. Feature switches are fetched through TogglesUseCase and then served from
 * the shared AppSettingsManager.
 */
package ru.velrefen.modern.domain.usecase.configuration

import ru.velrefen.domain.models.Toggle
import ru.velrefen.domain.models.ToggleType
import ru.velrefen.modern.data.model.AuthSettings

/** The app's configuration from the backend: sign-in settings and feature switches. */
class ConfigurationManager(
    private val authSettingsUseCase: AuthSettingsUseCase,
    private val togglesUseCase: TogglesUseCase,
    private val appSettingsManager: AppSettingsManager
) {
    suspend fun getAuthSettings(): AuthSettings = authSettingsUseCase()

    /**
     * A failed load leaves an empty list in the cache, so later calls do not load again.
     */
    suspend fun getToggles(): List<Toggle> =
        appSettingsManager.toggles ?: togglesUseCase().also { appSettingsManager.toggles = it }

    /**
     * False for a missing or disabled toggle, and so for an empty list.
     */
    suspend fun isEnabled(toggleType: ToggleType): Boolean =
        getToggles().any { it.name == toggleType.toggleName && it.enabled }
}
