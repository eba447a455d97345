/*
 * Shows the error dialog by reducing the screen state so that the dialog becomes visible with the
 * error model's title and message.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

suspend fun SimpleSyntax<AutoPaymentSettingsScreenState, AutoPaymentSettingsScreenSideEffect>.setErrorDialogState(
    errorModel: ErrorModelNew?
) {
    // A null error model still makes the dialog visible, but with a null title and a null message.
    reduce {
        state.copy(
            errorDialogState = ErrorDialogState.Visible(
                title = errorModel?.title,
                message = errorModel?.errorMessage
            )
        )
    }
}
