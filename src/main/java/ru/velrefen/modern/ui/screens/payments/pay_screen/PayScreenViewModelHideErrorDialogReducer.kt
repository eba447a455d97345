/*
 * Reducer object that returns a copy of the pay-screen state with the error dialog set to Gone and
 * every other field left unchanged.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

internal object PayScreenViewModelHideErrorDialogReducer : (SimpleContext<PayScreenState>) -> PayScreenState {
    override fun invoke(ctx: SimpleContext<PayScreenState>): PayScreenState {
        return ctx.state.copy(errorDialogState = ErrorDialogState.Gone)
    }
}
