package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import org.webrtc.RendererCommon
import org.webrtc.VideoTrack
import ru.velrefen.modern.features.intercom.presentation.webrtc.sessions.LocalWebRtcSessionManager

/**
 * Shows a remote video track in a texture-view renderer set up with the session's GL context;
 * the renderer is attached to the track while this is composed and detached when it leaves.
 */
@Composable
fun VideoRenderer(
    videoTrack: VideoTrack,
    modifier: Modifier = Modifier,
) {
    val eglBaseContext = LocalWebRtcSessionManager.current.peerConnectionFactory.eglBaseContext
    val rendererHolder = remember { mutableStateOf<VideoTextureViewRenderer?>(null) }
    DisposableEffect(videoTrack) {
        rendererHolder.value?.let { videoTrack.addSink(it) }
        onDispose { rendererHolder.value?.let { videoTrack.removeSink(it) } }
    }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            VideoTextureViewRenderer(context).apply {
                init(eglBaseContext, object : RendererCommon.RendererEvents {
                    override fun onFirstFrameRendered() = Unit
                    override fun onFrameResolutionChanged(width: Int, height: Int, rotation: Int) = Unit
                })
                videoTrack.addSink(this)
                rendererHolder.value = this
            }
        },
    )
}
