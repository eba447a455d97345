/*
 * Chooses what the incoming-call camera area shows from an IntercomCameraFragmentState: an error
 * panel with a reconnect action, a black placeholder, or live remote video. In the loaded case,
 * the session manager from LocalWebRtcSessionManager is told the screen is ready for this
 * intercom, and its remote video track flow feeds the renderer.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

import ru.velrefen.modern.features.intercom.presentation.screens.components.CameraFragmentError
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.camerafragment.IntercomCameraFragmentState
import ru.velrefen.modern.features.intercom.presentation.webrtc.sessions.LocalWebRtcSessionManager

@Composable
fun IncomingCallCameraFragment(
    state: IntercomCameraFragmentState,
    intercomId: Long,
    onReconnectClick: () -> Unit
) {
    // States other than these three draw nothing.
    when (state) {
        is IntercomCameraFragmentState.Error -> IncomingCallFragmentError(onReconnectClick)
        is IntercomCameraFragmentState.Loaded -> IncomingCallFragmentLoaded(intercomId)
        is IntercomCameraFragmentState.Loading -> IncomingCallFragmentLoading()
        else -> {}
    }
}

@Composable
fun IncomingCallFragmentLoaded(intercomId: Long) {
    val manager = LocalWebRtcSessionManager.current
    // Keyed on Unit, so this call runs once when the composable enters composition, not on
    // recomposition, even if intercomId later changes.
    LaunchedEffect(Unit) { manager.onSessionScreenReady(intercomId) }

    val containerSize = remember { mutableStateOf(IntSize.Zero) }
    // The flow is collected with a null start value, so no renderer is drawn until a track is
    // emitted.
    val track = manager.remoteVideoTrackFlow.collectAsState(null).value
    if (track != null) {
        VideoRenderer(
            videoTrack = track,
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged { containerSize.value = it }
        )
    }
}

@Composable
fun IncomingCallFragmentLoading() {
    Surface(modifier = Modifier.fillMaxSize(), color = Color.Black) {}
}

@Composable
private fun IncomingCallFragmentError(
    onReconnectClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Black
    ) {
        // The error content sits on the same full-size black background as the loading state.
        CameraFragmentError(onReconnectClick)
    }
}
