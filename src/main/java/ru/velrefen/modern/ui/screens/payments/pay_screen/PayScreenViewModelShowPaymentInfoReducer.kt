/*
 * Reducer that takes already formatted strings for the sum, commission percentage, commission,
 * minimum commission and total, and places them into a Loaded payment info state.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_info_fragment.PaymentInfoFragmentState

internal class PayScreenViewModelShowPaymentInfoReducer(
    private val sum: String,
    private val commissionPercentage: String,
    private val commissionString: String,
    private val minCommissionString: String,
    private val totalSum: String,
) : (SimpleContext<PayScreenState>) -> PayScreenState {
    override fun invoke(ctx: SimpleContext<PayScreenState>): PayScreenState {

        // The arguments are positional and all are strings, so swapping two would still compile
        // and show values in the wrong fields.
        val state = PaymentInfoFragmentState.Loaded(
            sum,
            commissionPercentage,
            commissionString,
            minCommissionString,
            totalSum
        )
        return ctx.state.copy(paymentInfoFragmentState = state)
    }
}
