/*
 * Orbit reducer that returns a copy of the current state with the error dialog set to Gone; all
 * other fields carry over unchanged.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

internal object HideErrorDialogReducer : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    override fun invoke(reduce: SimpleContext<ServiceInfoState>): ServiceInfoState {
        return reduce.state.copy(errorDialogState = ErrorDialogState.Gone)
    }
}
