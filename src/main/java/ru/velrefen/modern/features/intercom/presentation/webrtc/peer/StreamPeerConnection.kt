/*
 * Stand-in for a WebRTC peer connection (the native engine cannot run on the JVM). It does the
 * signalling part for real: it writes an SDP offer from the media constraints (receive-only video
 * for a subscriber), keeps the local and remote descriptions, and reports CONNECTING once the
 * offer is set and CONNECTED once a valid answer is set (FAILED for an answer that is no SDP).
 * No media flows, so onVideoTrack is never called: the video stays in its "no video" state.
 * There is no native connection, so [connection] is null.
 */
package ru.velrefen.modern.features.intercom.presentation.webrtc.peer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription

class StreamPeerConnection(
    private val coroutineScope: CoroutineScope,
    private val type: StreamPeerType,
    private val mediaConstraints: MediaConstraints,
    private val onVideoTrack: ((RtpTransceiver?) -> Unit)?,
) {
    val connection: PeerConnection? = null

    private val state = MutableStateFlow(PeerConnection.PeerConnectionState.NEW)
    val connectionStateFlow: SharedFlow<PeerConnection.PeerConnectionState> = state

    private var localSdp: SessionDescription? = null
    private var remoteSdp: SessionDescription? = null

    suspend fun createOffer(): Result<SessionDescription> {
        val receiveVideo = mediaConstraints.mandatory.any {
            it.key == "OfferToReceiveVideo" && it.value.toBoolean()
        }
        val lines = mutableListOf(
            "v=0",
            "o=- ${System.currentTimeMillis()} 2 IN IP4 127.0.0.1",
            "s=-",
            "t=0 0",
        )
        if (receiveVideo) {
            lines += listOf(
                "a=group:BUNDLE 0",
                "m=video 9 UDP/TLS/RTP/SAVPF 96",
                "c=IN IP4 0.0.0.0",
                "a=mid:0",
                "a=recvonly",
                "a=rtcp-mux",
                "a=rtpmap:96 H264/90000",
            )
        }
        return Result.success(SessionDescription(SessionDescription.Type.OFFER, lines.joinToString("\r\n", postfix = "\r\n")))
    }

    suspend fun setLocalDescription(sessionDescription: SessionDescription): Result<Unit> {
        localSdp = sessionDescription
        state.value = PeerConnection.PeerConnectionState.CONNECTING
        return Result.success(Unit)
    }

    suspend fun setRemoteDescription(sessionDescription: SessionDescription): Result<Unit> {
        if (localSdp == null || !sessionDescription.description.trimStart().startsWith("v=0")) {
            state.value = PeerConnection.PeerConnectionState.FAILED
            return Result.failure(IllegalStateException("Invalid remote description"))
        }
        remoteSdp = sessionDescription
        state.value = PeerConnection.PeerConnectionState.CONNECTED
        return Result.success(Unit)
    }
}
