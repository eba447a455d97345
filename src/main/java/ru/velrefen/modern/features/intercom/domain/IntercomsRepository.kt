/*
 * Domain contract for listing intercoms, exchanging an SDP offer for an answer, and opening a
 * door, each outcome wrapped in Result.
 */
package ru.velrefen.modern.features.intercom.domain

import ru.velrefen.modern.features.intercom.domain.model.Intercom

interface IntercomsRepository {

    suspend fun getIntercoms(configurationItemId: Long): Result<List<Intercom>>

    suspend fun getSdpAnswer(
        intercomId: Long,
        sdpOffer: String,
    ): Result<String?>

    suspend fun openDoor(intercomId: Long): Result<Unit?>
}
