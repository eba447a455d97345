/*
 * Lets a caller trigger logout by invoking this as a plain no-argument function.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class GetDetailsListLogoutAction(
    private val viewModel: ReceiptsScreenViewModel,
) : () -> Unit {

    override fun invoke() {
        // postSideEffect can only be called inside an Orbit intent block, so the Logout effect is
        // posted from one.
        viewModel.intent {
            postSideEffect(ReceiptsScreenSideEffect.Logout)
        }
    }
}
