/*
 * Sets whether the pay screen shows a payment offer, chosen from a single URL inside an Orbit
 * reduce.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_offer.PaymentOfferState

class InitPaymentOfferAction(
    private val paymentOfferUrl: String
) {
    suspend fun invoke(syntax: SimpleSyntax<PayScreenState, PayScreenSideEffect>) = syntax.reduce {
        state.copy(
            paymentOfferState = if (paymentOfferUrl.isBlank()) {
                // A blank URL, such as "" or "  ", hides the offer rather than loading it.
                PaymentOfferState.Gone
            } else {
                PaymentOfferState.Loaded(paymentOfferUrl)
            }
        )
    }
}
