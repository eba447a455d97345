/*
 * Posts the payment offer's text and URL as the same OpenOfferUrl side effect used for insurance
 * offers, without touching the screen state.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<PayScreenState, PayScreenSideEffect>.openPaymentOffer(text: String,
                                                                                       url: String) {
    postSideEffect(PayScreenSideEffect.OpenOfferUrl(text, url))
}
