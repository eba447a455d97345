/*
 * Shows the remote intercom camera of a WebRtcSessionManager as a Compose card that changes with
 * the peer connection state: an error card with a reconnect action, a loading spinner, or live
 * video. The connection state and the remote video track are collected as Compose state. Once
 * connected, an AndroidView hosts a VideoTextureViewRenderer set up with the factory's EGL
 * context, and the track is attached to it as a sink on a background dispatcher. A remembered
 * MutableState records which track is attached, so repeated updates skip it and disposal can
 * detach it. A spinner sits over the video and fades out as the video fades in.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.camerafragment

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.webrtc.EglBase
import org.webrtc.PeerConnection.PeerConnectionState
import org.webrtc.RendererCommon
import org.webrtc.VideoTrack
import ru.velrefen.modern.features.intercom.presentation.screens.components.CameraFragmentError
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.components.VideoTextureViewRenderer
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.camerastatusbox.CameraStatusBox
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.camerastatusbox.CameraStatusBoxState
import ru.velrefen.modern.features.intercom.presentation.webrtc.sessions.WebRtcSessionManager
import ru.velrefen.modern.ui.components.cards.BaseCard
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import timber.log.Timber

private const val TAG = "[IntercomCameraFragment]"

@Composable
fun IntercomWebRtcCameraFragment(
    modifier: Modifier = Modifier,
    sessionManager: WebRtcSessionManager,
    onReconnectClick: () -> Unit,
) {
    // Until the flow emits, the state is NEW, which falls into the else branch and shows the
    // loading card.
    val peerConnectionState by sessionManager.connectionStateFlow.collectAsState(
        initial = PeerConnectionState.NEW
    )
    val videoTrack by sessionManager.remoteVideoTrackFlow.collectAsState(initial = null)

    // FAILED, DISCONNECTED and CLOSED share one error card; NEW, CONNECTING and any other unlisted
    // state show loading.
    when (peerConnectionState) {
        PeerConnectionState.FAILED,
        PeerConnectionState.DISCONNECTED,
        PeerConnectionState.CLOSED -> {
            IntercomCameraFragmentError(modifier, onReconnectClick)
        }

        PeerConnectionState.CONNECTED -> {
            IntercomCameraFragmentLoaded(
                modifier,
                videoTrack,
                sessionManager.peerConnectionFactory.eglBaseContext
            )
        }

        else -> IntercomCameraFragmentLoading(modifier)
    }
}

@Composable
private fun IntercomCameraFragmentLoaded(
    modifier: Modifier = Modifier,
    track: VideoTrack?,
    eglBaseContext: EglBase.Context
) {
    // Holds the track that is attached to the renderer. setupVideo compares against it to skip
    // re-adding the same track, and cleanTrack clears it.
    val trackHolder = remember { mutableStateOf<VideoTrack?>(null) }

    var view by remember { mutableStateOf<VideoTextureViewRenderer?>(null) }
    // Starts at 0, so the renderer is invisible and the spinner over it is fully opaque until the
    // first frame resolution change sets it to 1.
    var alpha by remember { mutableFloatStateOf(0f) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so this runs once when the composable enters composition. On leaving, it
    // removes the renderer from the held track's sinks using the current view. Failures are only
    // logged.
    DisposableEffect(Unit) {
        return@DisposableEffect onDispose {
            try {
                cleanTrack(view, trackHolder)
            } catch (ex: Exception) {
                Timber.d("$TAG ${ex.message}")
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CameraStatusBox(state = CameraStatusBoxState.Loaded)

        BaseCard(
            modifier = Modifier.fillMaxWidth()
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                AndroidView(
                    factory = { ctx ->
                        val video = VideoTextureViewRenderer(ctx)
                        video.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        video.init(eglBaseContext, object : RendererCommon.RendererEvents {
                            override fun onFirstFrameRendered() {}

                            // The video becomes visible once frames start arriving
                            override fun onFrameResolutionChanged(
                                p0: Int,
                                p1: Int,
                                p2: Int
                            ) {
                                alpha = 1f
                            }
                        })

                        coroutineScope.launch(Dispatchers.Default) {
                            // The track is attached on Dispatchers.Default, so the factory returns
                            // the view without waiting for the sink to be added.
                            setupVideo(trackHolder, track, video)
                        }

                        view = video
                        return@AndroidView video
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(alpha),
                    update = { video ->
                        coroutineScope.launch(Dispatchers.Default) {
                            // Runs again on recomposition with the latest track. setupVideo
                            // ignores a track that is already held. For example, with A held, an
                            // update with A only logs. An update with B removes A's sink, then
                            // adds B.
                            setupVideo(trackHolder, track, video)
                        }
                    }
                )

                // Drawn after the video in the same Box, so it lies on top. Its alpha is 1 minus
                // the video's: at 0 the spinner is fully visible, and at 1 it is hidden. The
                // status box is suppressed here because the Loaded box above is already shown.
                IntercomCameraFragmentLoading(
                    modifier = modifier
                        .alpha(1f - alpha),
                    isCameraStatusBoxShown = false
                )
            }
        }

    }

}

/**
 * The sink is removed only when a view exists, but the holder is cleared either way. The next
 * setupVideo call therefore treats any non-null track as new.
 */
private fun cleanTrack(
    view: VideoTextureViewRenderer?,
    videoTrackHolder: MutableState<VideoTrack?>
) {
    if (view != null) videoTrackHolder.value?.removeSink(view)
    videoTrackHolder.value = null
}

private fun setupVideo(
    videoTrackHolder: MutableState<VideoTrack?>,
    track: VideoTrack?,
    view: VideoTextureViewRenderer
) {
    // An unchanged track and a null track both end here with only a log line. A null track leaves
    // any attached track in place.
    if (videoTrackHolder.value == track || track == null) {
        Timber.d("$TAG video track is null")
    } else {
        try {
            // Detaching the old track first keeps at most one track feeding this view.
            cleanTrack(view, videoTrackHolder)
            videoTrackHolder.value = track
            track.addSink(view)
        } catch (ex: Exception) {
            Timber.d("$TAG ${ex.message}")
        }
    }
}

@Composable
private fun IntercomCameraFragmentLoading(
    modifier: Modifier = Modifier,
    isCameraStatusBoxShown: Boolean = true
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // False when this is used as the overlay inside the loaded card.
        if (isCameraStatusBoxShown) {
            CameraStatusBox(state = CameraStatusBoxState.Loading)
        }

        BaseCard(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
            ),
        ) {
            // The 100 dp padding on every side gives the card its height while nothing else is
            // inside.
            CircularProgressIndicator(
                modifier = Modifier.Companion
                    .padding(100.dp)
                    .align(Alignment.Companion.CenterHorizontally)
            )
        }
    }
}

@Composable
private fun IntercomCameraFragmentError(
    modifier: Modifier = Modifier,
    onReconnectClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CameraStatusBox(state = CameraStatusBoxState.Error)

        BaseCard(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
            )
        ) {
            // Receives the reconnect callback passed down unchanged from
            // IntercomWebRtcCameraFragment.
            CameraFragmentError(onReconnectClick)
        }
    }
}

/**
 * Preview of the loading card with its status box, wrapped in the app theme.
 */
@Preview
@Composable
private fun IntercomCameraFragmentLoadingPreview() {
    VelrefenTheme {
        IntercomCameraFragmentLoading()
    }
}

@Preview
@Composable
private fun IntercomCameraFragmentErrorPreview() {
    VelrefenTheme {
        // The error preview passes an empty reconnect callback.
        IntercomCameraFragmentError {}
    }
}
