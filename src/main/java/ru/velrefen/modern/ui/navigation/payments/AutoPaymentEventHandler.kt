/*
 * Forwards each event from the auto-payment settings screen straight to the view model's onEvent,
 * as a function object the screen takes as its event callback.
 */
package ru.velrefen.modern.ui.navigation.payments

import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.AutoPaymentSettingsScreenEvent
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.AutoPaymentSettingsScreenViewModel

internal class AutoPaymentEventHandler(
    private val viewModel: AutoPaymentSettingsScreenViewModel,
) : (AutoPaymentSettingsScreenEvent) -> Unit {
    override fun invoke(event: AutoPaymentSettingsScreenEvent) {
        viewModel.onEvent(event)
    }
}
