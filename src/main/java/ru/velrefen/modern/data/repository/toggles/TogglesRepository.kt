/*
 * Loads the toggle list; errors come back as a failed Result, never thrown.
 */
package ru.velrefen.modern.data.repository.toggles

import ru.velrefen.domain.models.Toggle
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser

/** Reads the feature switches (toggles) from the backend. */
class TogglesRepository(private val apiService: APIMethodsNew) {

    suspend fun loadToggles(): Result<List<Toggle>> = runCatching {
        val response = apiService.loadToggles()
        if (!response.isSuccessful) throw ErrorParser.parseError(response)
        // A null body or null list gives an empty list, not a failure.
        response.body()?.toggles.orEmpty()
    }
}
