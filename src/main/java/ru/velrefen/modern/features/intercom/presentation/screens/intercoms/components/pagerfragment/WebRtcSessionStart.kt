/*
 * Starts a fresh WebRTC session for one fixed page. It replaces the session held in the shared
 * state with a new manager and tells that manager which intercom to open. WebRtcSessionDisposer
 * reads the same kind of state holder, so the session stored here last is the one it disconnects.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment

import android.content.Context

import androidx.compose.runtime.MutableState

import ru.velrefen.modern.features.intercom.domain.IntercomsRepository
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.IntercomCardState
import ru.velrefen.modern.features.intercom.presentation.webrtc.peer.StreamPeerConnectionFactory
import ru.velrefen.modern.features.intercom.presentation.webrtc.sessions.WebRtcSessionManager
import ru.velrefen.modern.features.intercom.presentation.webrtc.sessions.WebRtcSessionManagerImpl

internal class WebRtcSessionStart(
    private val sessionManager: MutableState<WebRtcSessionManager?>,
    private val intercomsRepository: IntercomsRepository,
    private val context: Context,
    private val cardsList: List<IntercomCardState>,
    private val page: Int,
) : Function0<Unit> {
    public override operator fun invoke() {
        // The old session is disconnected before it is overwritten, because after this step
        // nothing here still holds it to close it.
        sessionManager.value?.disconnect()
        // Each call builds a new peer connection factory from the context. The cast below holds
        // because this line has just stored a WebRtcSessionManagerImpl. cardsList[page] must be in
        // range.
        sessionManager.value = WebRtcSessionManagerImpl(
        	intercomsRepository = intercomsRepository,
    	peerConnectionFactory = StreamPeerConnectionFactory(context = context),
    )
        (sessionManager.value as WebRtcSessionManagerImpl).onSessionScreenReady(intercomId =
                cardsList[page].intercomId
        )
    }
}
