/*
 * Builds the state in which the screen shows the dialog for turning auto payment off. It is
 * written as a reducer object that copies the current state and replaces only the auto-payment
 * dialog field.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.R
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.utils.UiText

object ShowDisableAutoPaymentDialogReducer : (SimpleContext<AutoPaymentSettingsScreenState>) -> AutoPaymentSettingsScreenState {
    override fun invoke(context: SimpleContext<AutoPaymentSettingsScreenState>): AutoPaymentSettingsScreenState {
        // Because this is a copy, every other field is kept, so an error or info dialog that is
        // already visible stays visible alongside this one.
        return context.state.copy(
            autoPaymentDialogState = DialogState.Visible(
                title = UiText.StringResource(R.string.summary_settings_autopayment_dialog_title),
                text = UiText.StringResource(R.string.summary_settings_autopayment_dialog_text),
                negativeButtonText = UiText.StringResource(R.string.cancel),
                positiveButtonText = UiText.StringResource(R.string.ok)
            )
        )
    }
}
