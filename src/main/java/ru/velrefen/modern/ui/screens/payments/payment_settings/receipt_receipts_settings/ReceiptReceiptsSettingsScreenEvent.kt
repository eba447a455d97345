/*
 * Lists the user actions the receipt settings screen passes to its onEvent handler; only the new
 * email input carries data, and the rest are singleton objects.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings

/**
 * Sealed, so a when over these events must cover every subtype unless it has an else branch.
 */
sealed class ReceiptReceiptsSettingsScreenEvent {
    object RemoveErrorState : ReceiptReceiptsSettingsScreenEvent()
    object OnBackPressed : ReceiptReceiptsSettingsScreenEvent()

    data class OnInputNewEmailValue(val newValue: String) : ReceiptReceiptsSettingsScreenEvent()
    object OnReceiveByEmailClicked : ReceiptReceiptsSettingsScreenEvent()
    object OnReceiveByMailClicked : ReceiptReceiptsSettingsScreenEvent()

    object OnHideErrorDialog : ReceiptReceiptsSettingsScreenEvent()
    object OnSaveButtonClicked : ReceiptReceiptsSettingsScreenEvent()
}
