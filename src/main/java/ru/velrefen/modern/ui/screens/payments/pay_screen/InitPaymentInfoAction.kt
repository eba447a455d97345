/*
 * Fills the pay screen's payment-info block through an Orbit reduce, swapping the payment-info
 * fragment state for a Loaded state that holds five strings given at construction.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_info_fragment.PaymentInfoFragmentState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class InitPaymentInfoAction(
    private val sum: String,
    private val commissionPercentage: String,
    private val commissionString: String,
    private val minCommissionString: String,
    private val totalSum: String
) {
    /**
     * Runs once payment info is ready: shows the commission block, passing the strings through
     * unformatted.
     */
    suspend fun invoke(syntax: SimpleSyntax<PayScreenState, PayScreenSideEffect>) = syntax.reduce {
        // copy keeps every other field of the state; the five strings are passed by position, so
        // their order must match Loaded's parameters.
        state.copy(
            paymentInfoFragmentState = PaymentInfoFragmentState.Loaded(
                sum,
                commissionPercentage,
                commissionString,
                minCommissionString,
                totalSum
            )
        )
    }
}
