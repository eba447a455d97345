/*
 * No-argument action that opens an Orbit intent on the pay screen view model and posts a Logout
 * side effect to the UI.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private class TerminalSettingsLogoutAction(private val model: PayScreenViewModel) : Function0<Unit> {
    override fun invoke() {
        model.intent {
            postSideEffect(PayScreenSideEffect.Logout)
        }
    }
}
