package ru.velrefen.modern.features.intercom.presentation.webrtc.sessions

import androidx.compose.runtime.staticCompositionLocalOf

/** The WebRTC session of the call screen; it must be provided before it is read. */
val LocalWebRtcSessionManager = staticCompositionLocalOf<WebRtcSessionManager> {
    error("WebRtcSessionManager was not initialized!")
}
