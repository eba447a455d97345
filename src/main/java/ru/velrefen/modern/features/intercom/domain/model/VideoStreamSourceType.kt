package ru.velrefen.modern.features.intercom.domain.model

/** How an intercom's video is received: an RTSP stream, or a WebRTC session. */
enum class VideoStreamSourceType {
    RTSP,
    WEBRTC
}
