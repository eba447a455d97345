/*
 * Zero-argument callback that starts an Orbit intent on the pay screen view model to post a Logout
 * side effect.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class LoadPropertiesLogout(
    private val viewModel: PayScreenViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.intent {
            postSideEffect(PayScreenSideEffect.Logout)
        }
    }
}
