/*
 * Stand-in for the WebRTC media engine's factory. The org.webrtc classes come from
 * stream-webrtc-android, but its native library cannot load on the JVM (Robolectric), so this
 * factory makes no native call: it hands out stand-in peer connections that negotiate in plain
 * Kotlin (see StreamPeerConnection), and a GL context that holds none.
 */
package ru.velrefen.modern.features.intercom.presentation.webrtc.peer

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.RtpTransceiver

class StreamPeerConnectionFactory(private val context: Context) {

    /** No STUN/TURN servers: the stand-in gathers no ICE candidates. */
    val rtcConfig: PeerConnection.RTCConfiguration = PeerConnection.RTCConfiguration(emptyList())

    /** Shared GL context of the renderers; the stand-in renderers draw nothing with it. */
    val eglBaseContext: EglBase.Context = EglBase.Context { EglBase.Context.NO_CONTEXT }

    fun makePeerConnection(
        coroutineScope: CoroutineScope,
        configuration: PeerConnection.RTCConfiguration,
        type: StreamPeerType,
        mediaConstraints: MediaConstraints,
        onVideoTrack: ((RtpTransceiver?) -> Unit)? = null,
    ): StreamPeerConnection = StreamPeerConnection(coroutineScope, type, mediaConstraints, onVideoTrack)
}
