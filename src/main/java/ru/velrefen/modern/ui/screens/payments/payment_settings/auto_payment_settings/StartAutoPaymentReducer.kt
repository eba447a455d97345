/*
 * Marks both the auto-payment status fragment and the action button as loading. It is written as a
 * reducer object that copies the current state.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components.AutoPaymentStatusFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

object StartAutoPaymentReducer : (SimpleContext<AutoPaymentSettingsScreenState>) -> AutoPaymentSettingsScreenState {
    override fun invoke(context: SimpleContext<AutoPaymentSettingsScreenState>): AutoPaymentSettingsScreenState {
        // Both fields change in one copy, so they enter loading together. Every other field, such
        // as a visible dialog, is kept.
        return context.state.copy(
            autoPaymentStatusFragmentState = AutoPaymentStatusFragmentState.Loading,
            buttonState = ButtonState.Loading
        )
    }
}
