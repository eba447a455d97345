/*
 * Result for a Compose DisposableEffect. When the effect leaves composition, it disconnects
 * whichever WebRTC session the shared state holds at that moment.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import ru.velrefen.modern.features.intercom.presentation.webrtc.sessions.WebRtcSessionManager

internal class WebRtcSessionDisposer(
    private val sessionManager: MutableState<WebRtcSessionManager?>,
) : DisposableEffectResult {
    public override fun dispose() {
        // A null value means no session was stored, so nothing is disconnected.
        sessionManager.value?.disconnect()
    }
}
