/*
 * Reducer that returns a copy of the current state with the request success dialog set to Gone,
 * leaving every other field as it was.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.components.dialogs.request_success_dialog.RequestSuccessDialogState

internal object HideSuccessDialogReducer : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    override fun invoke(reduce: SimpleContext<ServiceInfoState>): ServiceInfoState =
        reduce.state.copy(requestSuccessDialogState = RequestSuccessDialogState.Gone)
}
