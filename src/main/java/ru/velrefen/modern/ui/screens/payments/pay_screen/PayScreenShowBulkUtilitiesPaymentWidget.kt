/*
 * Emits a one-time side effect asking the UI to open the bulk utilities payment widget for the
 * given payment, leaving state untouched.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.velrefen.domain.models.PaymentInfo

internal suspend fun SimpleSyntax<PayScreenState, PayScreenSideEffect>.showBulkUtilitiesPaymentWidget(
    paymentInfo: PaymentInfo
) {
    postSideEffect(PayScreenSideEffect.OpenBulkUtilitiesPaymentWidget(paymentInfo))
}
