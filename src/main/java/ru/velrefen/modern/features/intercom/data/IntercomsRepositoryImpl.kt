/*
 * Implements IntercomsRepository over IntercomsApi, wrapping every outcome in Result. Each method
 * runs in two phases: first the network call, whose exceptions become failures through
 * NetworkErrorsHandler, then the reading of the response, where non-2xx statuses are parsed by
 * ErrorParser and a missing payload becomes an empty ErrorModelNew. LocalIntercomsRepository
 * exposes an instance to Compose code.
 */
package ru.velrefen.modern.features.intercom.data

import androidx.compose.runtime.staticCompositionLocalOf

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.data.network.utils.ErrorParser
import ru.velrefen.modern.data.network.utils.NetworkErrorsHandler
import ru.velrefen.modern.features.intercom.domain.IntercomsRepository
import ru.velrefen.modern.features.intercom.domain.model.Intercom

class IntercomsRepositoryImpl @Inject constructor(
    private val intercomsApi: IntercomsApi
) : IntercomsRepository {

    override suspend fun getIntercoms(configurationItemId: Long): Result<List<Intercom>> {
        val response = try {
            intercomsApi.findAllIntercomsByItemId(configurationItemId)
        } catch (e: Exception) {
            return Result.failure(NetworkErrorsHandler().handleError(e))
        }

        return try {
            if (response?.isSuccessful == true) {
                // Null DTOs in the body are dropped; a null body fails with an empty
                // ErrorModelNew.
                val intercoms = response.body()?.map { it?.toIntercom() }
                intercoms?.let { result -> Result.success(result.filterNotNull()) } ?: Result.failure(ErrorModelNew())
            } else Result.failure(ErrorParser.parseError(response))
        } catch (e: Exception) {
            // Catches failures while reading the body or parsing an error response, mapping them
            // the same way as call failures.
            Result.failure(NetworkErrorsHandler().handleError(e))
        }
    }

    override suspend fun getSdpAnswer(intercomId: Long, sdpOffer: String): Result<String> {
        val response = try {
            // The offer is sent raw with the application/sdp media type, not as JSON.
            val body = sdpOffer.toRequestBody("application/sdp".toMediaTypeOrNull())

            intercomsApi.createPeerToPeerConnect(intercomId, body)
        } catch (e: Exception) {
            return Result.failure(NetworkErrorsHandler().handleError(e))
        }

        return try {
            // A 2xx with no body goes to ErrorParser, while a body lacking sdp fails with an empty
            // ErrorModelNew.
            if (response.isSuccessful && response.body() != null) {
                response.body()?.sdp?.let {
                    Result.success(it)
                } ?: Result.failure(ErrorModelNew())
            } else Result.failure(ErrorParser.parseError(response))
        } catch (e: Exception) {
            Result.failure(NetworkErrorsHandler().handleError(e))
        }
    }

    override suspend fun openDoor(intercomId: Long): Result<Unit> {
        val response = try {
            intercomsApi.openDoorByIntercomUuid(intercomId)
        } catch (e: Exception) {
            return Result.failure(NetworkErrorsHandler().handleError(e))
        }

        return try {
            // Any 2xx counts as the door opened; the body is not read.
            if (response.isSuccessful) {
                Result.success(Unit)
            } else Result.failure(ErrorParser.parseError(response))
        } catch (e: Exception) {
            Result.failure(NetworkErrorsHandler().handleError(e))
        }
    }
}

/**
 * Provides the repository via CompositionLocal; fails if read before a value is provided.
 */
val LocalIntercomsRepository = staticCompositionLocalOf<IntercomsRepository> {
    // Reading it without a provider throws, so the repository must be provided above every
    // consumer.
    error("IntercomsRepository was not initialized!")
}
