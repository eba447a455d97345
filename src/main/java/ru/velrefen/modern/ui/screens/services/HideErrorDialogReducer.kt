/*
 * Orbit reducer returning a copy of ServicesState with errorDialogState set to
 * ErrorDialogState.Gone; the rest of the state is kept.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

internal object HideErrorDialogReducer : (SimpleContext<ServicesState>) -> ServicesState {
    override fun invoke(context: SimpleContext<ServicesState>): ServicesState =
        context.state.copy(
            errorDialogState = ErrorDialogState.Gone
        )
}
