/*
 * Reducer that dismisses the request-success dialog by setting its state to Gone; as a singleton
 * object it holds no data and can be reused.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.components.dialogs.request_success_dialog.RequestSuccessDialogState

object HideSuccessDialogReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        return reduce.state.copy(
            requestSuccessDialogState = RequestSuccessDialogState.Gone
        )
    }
}
