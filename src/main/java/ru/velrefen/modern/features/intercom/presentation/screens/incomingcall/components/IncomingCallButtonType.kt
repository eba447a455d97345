package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.components

/** The round buttons of the incoming-call screen; stored by name in saved state. */
enum class IncomingCallButtonType {
    ANSWER,
    DECLINE,
    OPEN
}
