/*
 * Suspending Orbit extension that shows the payment basis for the given service through a reducer
 * built around that service.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.Service

internal suspend fun SimpleSyntax<PayScreenState, PayScreenSideEffect>.showPaymentBasis(service: Service) {
    reduce(PayScreenViewModelShowPaymentBasisReducer(service))
}
