/*
 * One-off effects for the screen: a logout, or an offer click that carries a url.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

sealed class AutoPaymentSettingsScreenSideEffect {
    data object Logout : AutoPaymentSettingsScreenSideEffect()
    class OnOfferClicked(val url: String) : AutoPaymentSettingsScreenSideEffect()
}
