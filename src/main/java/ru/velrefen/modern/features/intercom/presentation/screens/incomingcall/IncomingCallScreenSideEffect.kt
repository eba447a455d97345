/*
 * One-off commands the activity acts on: finish the screen, or open this intercom's door.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall

sealed class IncomingCallScreenSideEffect {

    data object CloseCallScreen : IncomingCallScreenSideEffect()

    class OpenDoor(val intercomId: Long) : IncomingCallScreenSideEffect()
}
