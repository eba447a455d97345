/*
 * Provides an Orbit reducer helper that switches the services screen state to a visible error
 * dialog.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

internal suspend fun SimpleSyntax<ServicesState, ServicesSideEffect>.showErrorDialog(errorModel: ErrorModelNew?) {
    reduce {
        // A null model or missing fields still show the dialog, just with an empty title or
        // message.
        state.copy(
            errorDialogState = ErrorDialogState.Visible(
                title = errorModel?.title ?: "",
                message = errorModel?.errorMessage ?: ""
            )
        )
    }
}
