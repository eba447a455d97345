/*
 * Stateless singleton reducer that closes the button list dialog by setting its state to Gone.
 * Because it is an object, one instance serves every call.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.components.dialogs.button_list_dialog.ButtonListDialogState

internal object HideButtonListDialogReducer :
    (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    override fun invoke(
        context: SimpleContext<NewKppCreateRequestState>
    ): NewKppCreateRequestState  = context.state.copy(
        buttonListDialogState = ButtonListDialogState.Gone
    )
}
