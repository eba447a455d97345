/*
 * Puts the status block and the button of the auto-payment screen into their loading look, as a
 * function object handed to Orbit's reduce.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components.AutoPaymentStatusFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

internal object AutoPaymentLoadingReducer : (SimpleContext<AutoPaymentSettingsScreenState>) -> AutoPaymentSettingsScreenState {

    /**
     * The loading foreground and the other fields stay as they are; applyAutoPaymentSettings is
     * what sets these two to Loaded.
     */
    override fun invoke(context: SimpleContext<AutoPaymentSettingsScreenState>) = context.state.copy(
        autoPaymentStatusFragmentState = AutoPaymentStatusFragmentState.Loading,
        buttonState = ButtonState.Loading
    )
}
