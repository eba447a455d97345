/*
 * Declares a receive-side WebRTC session for an intercom: callers start it by intercom id, observe
 * connection state and the remote video track as shared flows, and end it with disconnect.
 */
package ru.velrefen.modern.features.intercom.presentation.webrtc.sessions

import kotlinx.coroutines.flow.SharedFlow

import org.webrtc.PeerConnection
import org.webrtc.VideoTrack

import ru.velrefen.modern.features.intercom.domain.IntercomsRepository
import ru.velrefen.modern.features.intercom.presentation.webrtc.peer.StreamPeerConnectionFactory

interface WebRtcSessionManager {

    val intercomsRepository: IntercomsRepository
    val peerConnectionFactory: StreamPeerConnectionFactory
    val connectionStateFlow: SharedFlow<PeerConnection.PeerConnectionState>
    val remoteVideoTrackFlow: SharedFlow<VideoTrack>

    fun onSessionScreenReady(intercomId: Long)
    fun disconnect()
}
