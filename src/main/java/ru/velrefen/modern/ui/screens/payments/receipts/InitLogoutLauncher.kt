/*
 * Launches an Orbit intent on the view model whose only work is posting the Logout side effect to
 * the screen's side-effect collectors.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class InitLogoutLauncher(
    private val model: ReceiptsScreenViewModel
) : () -> Unit {

    override fun invoke() {
        model.intent {
            postSideEffect(ReceiptsScreenSideEffect.Logout)
        }
    }

}
