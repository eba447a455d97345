/*
 * Reducer that dismisses the error dialog by setting its state to Gone; the copy keeps the rest of
 * the screen state.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

object HideErrorDialogReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        return reduce.state.copy(
            errorDialogState = ErrorDialogState.Gone
        )
    }
}
