/*
 * Collects page indices from a flow and, for each one, swaps the shared WebRTC session for a new
 * one opened on that page's intercom. The steps match WebRtcSessionStart, but the page comes from
 * each emitted value instead of being fixed at construction. This lets the session follow the page
 * indices as they arrive.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment

import android.content.Context

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

import ru.velrefen.modern.features.intercom.domain.IntercomsRepository
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.IntercomCardState
import ru.velrefen.modern.features.intercom.presentation.webrtc.peer.StreamPeerConnectionFactory
import ru.velrefen.modern.features.intercom.presentation.webrtc.sessions.WebRtcSessionManager
import ru.velrefen.modern.features.intercom.presentation.webrtc.sessions.WebRtcSessionManagerImpl

internal class WebRtcSessionStarter(
    private val sessionManager: MutableState<WebRtcSessionManager?>,
    private val intercomsRepository: IntercomsRepository,
    private val context: Context,
    private val cardsList: List<IntercomCardState>,
) : FlowCollector<Int> {
    public override suspend fun emit(value: Int) {
        // The previous page's session is closed before the new one replaces it in the shared
        // state.
        sessionManager.value?.disconnect()
        // An emitted index outside cardsList throws from emit, which ends collection of the flow
        // with that exception. The cast below holds because this line stores a
        // WebRtcSessionManagerImpl.
        sessionManager.value = WebRtcSessionManagerImpl(
        	intercomsRepository = intercomsRepository,
    	peerConnectionFactory = StreamPeerConnectionFactory(context = context),
    )
        (sessionManager.value as WebRtcSessionManagerImpl).onSessionScreenReady(intercomId =
                cardsList[value].intercomId
        )
    }
}
