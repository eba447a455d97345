/*
 * Screen actions passed to the view model's onEvent: a call button press with its type, a
 * reconnect request, or dismissing the error dialog.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall

import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.components.IncomingCallButtonType

sealed class IncomingCallScreenEvent {

    class OnButtonClick(val buttonType: IncomingCallButtonType) : IncomingCallScreenEvent()

    data object OnReconnectClick : IncomingCallScreenEvent()

    data object OnHideErrorDialog : IncomingCallScreenEvent()
}
