/*
 * Lets an intent block ask the screen to open an offer by posting OnOfferClicked with the given
 * URL, passed on unchanged.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<AutoPaymentSettingsScreenState, AutoPaymentSettingsScreenSideEffect>.postOfferClicked(offerUrl: String) {
    postSideEffect(AutoPaymentSettingsScreenSideEffect.OnOfferClicked(offerUrl))
}
