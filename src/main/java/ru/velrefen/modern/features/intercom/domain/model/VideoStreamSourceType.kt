package ru.velrefen.modern.features.intercom.domain.model

/**
 * How the intercoms screen gets its camera video: an RTSP stream per intercom, or a WebRTC session
 * negotiated with the backend. Stored by name in saved state.
 */
enum class VideoStreamSourceType {
    RTSP,
    WEBRTC
}
