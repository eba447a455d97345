/*
 * Suspending Orbit extension that hides the payment basis block by applying the shared stateless
 * reducer.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<PayScreenState, PayScreenSideEffect>.hidePaymentBasis() {
    reduce(PayScreenViewModelHidePaymentBasisReducer)
}
