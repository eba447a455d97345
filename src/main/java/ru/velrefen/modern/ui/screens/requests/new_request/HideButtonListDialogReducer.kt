/*
 * Reducer that closes the button list dialog by setting its state to Gone and leaves every other
 * screen state field unchanged.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.components.dialogs.button_list_dialog.ButtonListDialogState

object HideButtonListDialogReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        return reduce.state.copy(
            buttonListDialogState = ButtonListDialogState.Gone
        )
    }
}
