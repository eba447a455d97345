/*
 * Gives UI code a plain logout callback that starts an Orbit intent on the view model and posts
 * only the Logout side effect, without touching state.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class AutoPaymentLogoutAction(
    private val model: AutoPaymentSettingsScreenViewModel
) : () -> Unit {

    override fun invoke() {
        model.intent {
            postSideEffect(AutoPaymentSettingsScreenSideEffect.Logout)
        }
    }
}
