/*
 * Makes the error dialog visible with the title and message taken from the given error model.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

internal suspend fun SimpleSyntax<PayScreenState, PayScreenSideEffect>.showErrorDialog(
    errorModel: ErrorModelNew?
) {
    reduce {
        state.copy(
            errorDialogState = ErrorDialogState.Visible(errorModel?.title, errorModel?.errorMessage)
        )
    }
}
