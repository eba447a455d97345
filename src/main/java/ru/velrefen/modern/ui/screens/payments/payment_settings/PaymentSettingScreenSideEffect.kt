/*
 * Side effects of the payment settings screen; Logout is the only one.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings

sealed class PaymentSettingScreenSideEffect {
    data object Logout : PaymentSettingScreenSideEffect()
}
