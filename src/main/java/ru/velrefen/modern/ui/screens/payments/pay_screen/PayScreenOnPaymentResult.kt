/*
 * Handles a payment result by always applying PaymentSuccessReducer to the pay screen's state.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<PayScreenState, PayScreenSideEffect>.onPaymentResult() {
    reduce(PaymentSuccessReducer)
}
