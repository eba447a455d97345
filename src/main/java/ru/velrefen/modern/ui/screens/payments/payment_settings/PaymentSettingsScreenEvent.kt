/*
 * User actions that the payment settings screen sends to its onEvent handler.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings

sealed class PaymentSettingsScreenEvent {
    object OnReceiptReceiptsClicked : PaymentSettingsScreenEvent()

    object OnAutoPaymentClicked : PaymentSettingsScreenEvent()

    object OnBackPressed : PaymentSettingsScreenEvent()
}
