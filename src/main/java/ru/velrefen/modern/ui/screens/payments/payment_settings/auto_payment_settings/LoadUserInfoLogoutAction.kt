/*
 * Sends a one-time Logout side effect to the auto-payment settings screen when invoked, without
 * changing the screen state.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class LoadUserInfoLogoutAction(private val viewModel: AutoPaymentSettingsScreenViewModel) : (() -> Unit) {
    override fun invoke() {
        viewModel.intent {
            postSideEffect(AutoPaymentSettingsScreenSideEffect.Logout)
        }
    }
}
