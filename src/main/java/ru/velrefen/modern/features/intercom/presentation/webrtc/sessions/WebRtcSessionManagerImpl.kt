/*
 * Runs a WebRTC session that only receives video, on a lazily built subscriber peer connection.
 * The session creates an SDP offer, sets it as the local description and sends it through the
 * intercoms repository. The answer that comes back is applied as the remote description. Remote
 * video tracks reported by the connection are re-emitted on a replaying shared flow, and
 * connection state is read straight from the same connection. All work runs in one supervisor
 * scope on the default dispatcher, which disconnect cancels before disposing the connection.
 */
package ru.velrefen.modern.features.intercom.presentation.webrtc.sessions

import io.getstream.log.taggedLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack

import ru.velrefen.modern.features.intercom.domain.IntercomsRepository
import ru.velrefen.modern.features.intercom.presentation.webrtc.peer.StreamPeerConnection
import ru.velrefen.modern.features.intercom.presentation.webrtc.peer.StreamPeerConnectionFactory
import ru.velrefen.modern.features.intercom.presentation.webrtc.peer.StreamPeerType
import ru.velrefen.modern.features.intercom.presentation.webrtc.utils.stringify

class WebRtcSessionManagerImpl(
    override val intercomsRepository: IntercomsRepository,
    override val peerConnectionFactory: StreamPeerConnectionFactory
) : WebRtcSessionManager {

    /**
     * Holds the SDP text only after setLocalDescription succeeded. A failed attempt leaves it
     * null, so a later onSessionScreenReady call tries again.
     */
    private var offer: String? = null
    private val offerMutex = Mutex()

    private val logger by taggedLogger("Call:LocalWebRtcSessionManager")

    private val sessionManagerScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * With replay = 1, a collector that subscribes after the track arrived still gets the latest
     * track.
     */
    private val _remoteVideoTrackFlow = MutableSharedFlow<VideoTrack>(replay = 1)
    override val remoteVideoTrackFlow: SharedFlow<VideoTrack> = _remoteVideoTrackFlow

    private val mediaConstraints = MediaConstraints().apply {
        // Asks the remote side for video in the offer. No local tracks are added in this class.
        mandatory.add(MediaConstraints.KeyValuePair(OFFER_TO_RECEIVE_VIDEO, TRUE))
    }
    /**
     * Created on first access, which can come from connectionStateFlow, the offer path or
     * disconnect.
     */
    private val peerConnection : StreamPeerConnection by lazy {
        peerConnectionFactory.makePeerConnection(
            coroutineScope = sessionManagerScope,
            configuration = peerConnectionFactory.rtcConfig,
            type = StreamPeerType.SUBSCRIBER,
            mediaConstraints = mediaConstraints,
            onVideoTrack = { rtpTransceiver ->
                // Forward only remote video tracks to the subscribers
                rtpTransceiver?.receiver?.track()?.let { track ->
                    if (track.kind() == MediaStreamTrack.VIDEO_TRACK_KIND) {
                        // The callback is not suspending, so the emit is launched in the session
                        // scope. The cast holds because of the kind check above.
                        sessionManagerScope.launch { _remoteVideoTrackFlow.emit(track as VideoTrack) }
                    }
                }
            }
        )
    }

    /**
     * Reading this property builds the peer connection if nothing has touched it yet.
     */
    override val connectionStateFlow: SharedFlow<PeerConnection.PeerConnectionState>
        get() = peerConnection.connectionStateFlow

    override fun onSessionScreenReady(intercomId: Long) {
        try {
            sessionManagerScope.launch{
                // The mutex plus the null check mean that two quick calls produce one offer, not
                // two.
                offerMutex.withLock {
                    if (offer == null) createAndSendOffer(intercomId)
                }
            }

        } catch (e: Exception) {
            logger.e(e) { "Failed to add create sdp offer" }
        }
    }

    override fun disconnect() {
        try {
            // Remote tracks belong to their receivers and are released with the connection.
            // Stops pending offer and emit coroutines before the connection is disposed.
            sessionManagerScope.cancel()
            peerConnection.connection?.dispose()
        } catch (e: Exception) {
            logger.e(e) { "Failed to disconnect. Exception: ${e.localizedMessage}" }
        }
    }

    private suspend fun createAndSendOffer(intercomId: Long) {
        try {
            val offerData = peerConnection.createOffer()
            val sdpDescription = offerData.getOrThrow()
            val result = peerConnection.setLocalDescription(sdpDescription)
            // Throws on failure and jumps to the catch, so offer is not assigned.
            result.getOrThrow()
            offer = sdpDescription.description
            if(result.isSuccess) {
                // The answer request runs in its own coroutine. This releases offerMutex before
                // the network round trip ends and logs the offer without waiting.
                sessionManagerScope.launch {
                    val answerResult = intercomsRepository.getSdpAnswer(intercomId, sdpDescription.description)
                    if (answerResult.isSuccess) {
                        // A successful result that carries null is dropped, and no answer is
                        // applied.
                        val answer = answerResult.getOrNull() ?: return@launch
                        handleAnswer(answer)
                    }
                }
            }
            logger.d { "[SDP] send offer: ${sdpDescription.stringify()}" }
        } catch (e: Exception) {
            logger.e(e) { "Failed to create and send offer" }
        }
    }

    /**
     * Wraps the raw answer SDP as an ANSWER description for the same connection that holds the
     * local offer.
     */
    private suspend fun handleAnswer(sdp: String) {
        val sessionDescription = SessionDescription(SessionDescription.Type.ANSWER, sdp)

        peerConnection.setRemoteDescription(sessionDescription)
    }

    private companion object {
        private const val OFFER_TO_RECEIVE_VIDEO = "OfferToReceiveVideo"
        private const val TRUE = "true"
    }
}
