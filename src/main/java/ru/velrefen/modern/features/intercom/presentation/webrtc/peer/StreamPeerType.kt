package ru.velrefen.modern.features.intercom.presentation.webrtc.peer

/** Role of a peer connection in a session: the app only subscribes to the intercom's video. */
enum class StreamPeerType {
    SUBSCRIBER
}
