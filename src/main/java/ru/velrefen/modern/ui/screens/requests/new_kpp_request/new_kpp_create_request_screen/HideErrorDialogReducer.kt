/*
 * Reducer that returns a copy of the current state with errorDialogState set to
 * ErrorDialogState.Gone; no other field is named in the copy.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

internal val HideErrorDialogReducer: (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState = {
    it.state.copy(errorDialogState = ErrorDialogState.Gone)
}
