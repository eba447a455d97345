/*
 * Reducer that marks a payment as successful by copying the current pay screen state with a
 * visible dialog, so every other state field keeps its value.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.R
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.utils.UiText

internal object PaymentSuccessReducer : Function1<SimpleContext<PayScreenState>, PayScreenState> {
    override fun invoke(context: SimpleContext<PayScreenState>): PayScreenState {
        // Title, body and button text are string resources, which leaves the UI to resolve the
        // localised text, and OK is the only button this dialog sets.
        return context.state.copy(dialogState = DialogState.Visible(title = UiText.StringResource(R.string.dialog_success),
                                                                    text = UiText.StringResource(R.string.payment_screen_dialog_main_text),
                                                                    barcode = UiText.DynamicString(""),
                                                                    positiveButtonText = UiText.StringResource(R.string.ok)))
    }
}
