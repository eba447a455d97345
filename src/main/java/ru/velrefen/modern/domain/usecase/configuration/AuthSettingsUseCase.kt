package ru.velrefen.modern.domain.usecase.configuration

import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.repository.settings.AuthSettingsRepository

/** The sign-in settings: those already loaded, else loaded now (legacy mode when that fails). */
class AuthSettingsUseCase(
    private val authSettingsRepository: AuthSettingsRepository,
    private val appSettingsManager: AppSettingsManager
) {
    suspend operator fun invoke(): AuthSettings =
        appSettingsManager.authSettings
            ?: authSettingsRepository.getAuthSettings().getOrElse { AuthSettings() }
}
