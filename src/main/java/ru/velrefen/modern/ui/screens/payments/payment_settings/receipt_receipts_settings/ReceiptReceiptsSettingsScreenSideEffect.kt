/*
 * Declares one-off effects from the screen logic; Logout is the only one.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings

sealed class ReceiptReceiptsSettingsScreenSideEffect {

    data object Logout : ReceiptReceiptsSettingsScreenSideEffect()

}
