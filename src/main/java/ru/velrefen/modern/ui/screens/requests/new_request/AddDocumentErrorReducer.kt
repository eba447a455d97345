/*
 * Reducer that makes the screen state show an error dialog with the message given at construction.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

class AddDocumentErrorReducer(private val errorText: String) :
    (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        // The copy keeps every other field as it was.
        return reduce.state.copy(
            errorDialogState = ErrorDialogState.Visible(message = errorText)
        )
    }
}
