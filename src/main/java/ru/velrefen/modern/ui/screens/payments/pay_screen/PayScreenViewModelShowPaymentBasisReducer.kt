/*
 * Reducer built for one service that marks the payment basis fragment as Loaded with that
 * service's name.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_basis_fragment.PaymentBasisFragmentState

internal class PayScreenViewModelShowPaymentBasisReducer(
    private val service: Service,
) : (SimpleContext<PayScreenState>) -> PayScreenState {
    override fun invoke(ctx: SimpleContext<PayScreenState>): PayScreenState {
        // A null name becomes an empty string, so the fragment still switches to Loaded instead of
        // keeping its previous state.
        val state = PaymentBasisFragmentState.Loaded(service.name ?: "")
        return ctx.state.copy(paymentBasisFragmentState = state)
    }
}
