/*
 * Fetches the sign-in settings and, on success, saves them in the shared AppSettingsManager before
 * returning them.
 */
package ru.velrefen.modern.data.repository.settings

import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.modern.data.network.utils.ErrorParser
import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager

/** Reads the sign-in settings from the backend (api/properties/auth) and keeps them. */
class AuthSettingsRepository(
    private val routerApi: RouterApi,
    private val apiService: APIMethodsNew,
    private val appSettingsManager: AppSettingsManager
) {
    /**
     * Any thrown exception ends up inside the failed Result, so callers never see one thrown.
     */
    suspend fun getAuthSettings(): Result<AuthSettings> = runCatching {
        val response = apiService.getAuthSettings()
        // A non-2xx reply becomes the parsed ErrorModelNew, which is thrown and then caught as the
        // failure.
        if (!response.isSuccessful) throw ErrorParser.parseError(response)
        // also runs only after AuthSettings.from returns, so a failure leaves the stored settings
        // untouched.
        AuthSettings.from(response.body()).also { appSettingsManager.authSettings = it }
    }
}
