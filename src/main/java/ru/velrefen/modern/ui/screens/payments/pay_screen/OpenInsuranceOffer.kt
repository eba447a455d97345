/*
 * Turns an insurance offer link into a one-off OpenOfferUrl side effect that carries its text and
 * URL, and leaves the screen state unchanged.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<PayScreenState, PayScreenSideEffect>.openInsuranceOffer(text: String,
                                                                                         url: String) {
    postSideEffect(PayScreenSideEffect.OpenOfferUrl(text, url))
}
