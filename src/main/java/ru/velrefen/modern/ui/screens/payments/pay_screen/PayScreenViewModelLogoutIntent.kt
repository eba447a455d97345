/*
 * Function object that launches an Orbit intent which only posts the Logout side effect and leaves
 * the state untouched.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PayScreenViewModelLogoutIntent(
    private val viewModel: PayScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.intent {
            postSideEffect(PayScreenSideEffect.Logout)
        }
    }
}
