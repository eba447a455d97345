/*
 * Reducer that copies the screen state with requestSuccessDialogState set to
 * RequestSuccessDialogState.Gone; only that one field is replaced in the copy.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.components.dialogs.request_success_dialog.RequestSuccessDialogState

internal val HideSuccessDialogReducer: (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState = {
    it.state.copy(requestSuccessDialogState = RequestSuccessDialogState.Gone)
}
