package ru.velrefen.modern.features.intercom.presentation.webrtc.utils

import org.webrtc.SessionDescription

/** A session description for the log: its type and SDP text. */
fun SessionDescription.stringify(): String = "SessionDescription(type=$type, description=$description)"
