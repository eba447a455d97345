/*
 * Adapts PayScreenViewModel to the (PayScreenEvent) -> Unit function type, so PayScreen can send
 * each user event straight to viewModel.onEvent.
 */
package ru.velrefen.modern.ui.navigation.payments

import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenEvent
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenViewModel

internal class PayScreenEventHandler(
    private val viewModel: PayScreenViewModel,
) : (PayScreenEvent) -> Unit {

    override fun invoke(event: PayScreenEvent) {
        viewModel.onEvent(event)
    }
}
