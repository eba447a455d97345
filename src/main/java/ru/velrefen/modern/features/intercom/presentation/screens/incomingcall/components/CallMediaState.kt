/*
 * Immutable pair of microphone and camera flags, both enabled by default.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.components

data class CallMediaState(
    val isMicrophoneEnabled: Boolean = true,
    val isCameraEnabled: Boolean = true
)
