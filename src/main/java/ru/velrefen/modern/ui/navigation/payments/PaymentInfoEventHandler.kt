/*
 * Adapts PaymentInfoScreenViewModel to the (PaymentInfoScreenEvent) -> Unit function type, so
 * PaymentInfoScreen forwards every event to viewModel.onEvent.
 */
package ru.velrefen.modern.ui.navigation.payments

import ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreenEvent
import ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreenViewModel

internal class PaymentInfoEventHandler(
    private val viewModel: PaymentInfoScreenViewModel,
) : (PaymentInfoScreenEvent) -> Unit {

    override fun invoke(event: PaymentInfoScreenEvent) {
        viewModel.onEvent(event)
    }
}
