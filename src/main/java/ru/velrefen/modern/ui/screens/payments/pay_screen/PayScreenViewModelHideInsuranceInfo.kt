/*
 * Suspending Orbit extension that hides the insurance info block by applying the shared stateless
 * reducer.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<PayScreenState, PayScreenSideEffect>.hideInsuranceInfo() {
    reduce(PayScreenViewModelHideInsuranceInfoReducer)
}
