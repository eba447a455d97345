/*
 * Builds an Orbit reducer that makes the new-request error dialog visible, filling its title and
 * message from the given error model.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

internal class ShowErrorDialogReducer(
    private val errorModel: ErrorModelNew?
) : (SimpleContext<NewRequestState>) -> NewRequestState {

    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        // A null errorModel still shows the dialog, with both title and message passed on as null.
        return reduce.state.copy(
            errorDialogState = ErrorDialogState.Visible(
                title = errorModel?.title,
                message = errorModel?.errorMessage
            )
        )
    }
}
