/*
 * Builds a reducer that shows the error dialog from a plain message string, with no title
 * argument.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

internal class ShowErrorReducer(
    private val message: String?
) : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        // A null message becomes an empty string, so the dialog still opens when there is no text.
        return reduce.state.copy(
            errorDialogState = ErrorDialogState.Visible(
                message = message ?: ""
            )
        )
    }
}
