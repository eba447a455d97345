/*
 * Stateless reducer that returns a copy of the pay-screen state with only the payment basis
 * fragment set to Gone, reusable as a single object.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_basis_fragment.PaymentBasisFragmentState

internal object PayScreenViewModelHidePaymentBasisReducer : (SimpleContext<PayScreenState>) -> PayScreenState {
    override fun invoke(ctx: SimpleContext<PayScreenState>): PayScreenState {
        return ctx.state.copy(paymentBasisFragmentState = PaymentBasisFragmentState.Gone)
    }
}
