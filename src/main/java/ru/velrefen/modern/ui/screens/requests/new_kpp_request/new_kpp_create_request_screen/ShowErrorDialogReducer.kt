/*
 * Reducer that makes the error dialog visible, using the title and message of an optional error
 * model.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

class ShowErrorDialogReducer(private val errorModel: ErrorModelNew?) :
    (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    /**
     * A null errorModel still yields a Visible state, with both title and message null.
     */
    override fun invoke(context: SimpleContext<NewKppCreateRequestState>): NewKppCreateRequestState =
        context.state.copy(
            errorDialogState = ErrorDialogState.Visible(
                errorModel?.title,
                errorModel?.errorMessage,
            ),
        )
}
