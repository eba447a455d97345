/*
 * The only one-shot effect the payment info view model posts, sent when error handling asks for a
 * logout.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info

sealed class PaymentInfoScreenSideEffect {
    data object Logout : PaymentInfoScreenSideEffect()
}
