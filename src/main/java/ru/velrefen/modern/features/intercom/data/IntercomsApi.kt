/*
 * Retrofit calls for intercoms: list those of a configuration item, trade a WebRTC SDP offer for
 * an answer, and open a door. Returning Response makes non-2xx statuses values for the caller to
 * check, not exceptions.
 */
package ru.velrefen.modern.features.intercom.data

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import ru.velrefen.modern.features.intercom.data.model.IntercomDto
import ru.velrefen.modern.features.intercom.data.model.SdpResponse

interface IntercomsApi {

    @GET("intercoms/by-item/{itemId}")
    suspend fun findAllIntercomsByItemId(
        @Path("itemId") itemId: Long,
    ): Response<List<IntercomDto>>

    @POST("intercoms/{id}/webrtc")
    suspend fun createPeerToPeerConnect(
        @Path("id") id: Long,
        @Body sdp: RequestBody
    ): Response<SdpResponse>

    @POST("intercoms/{id}/open-door")
    suspend fun openDoorByIntercomUuid(
        @Path("id") id: Long
    ): Response<Unit>
}
