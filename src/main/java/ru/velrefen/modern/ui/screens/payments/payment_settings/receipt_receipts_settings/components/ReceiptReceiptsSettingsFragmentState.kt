/*
 * Models the receipt settings fragment as one of three parcelable states: loading, error, or
 * loaded with the mail-receipt flag, an email string and an error flag.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReceiptReceiptsSettingsFragmentState : Parcelable {

    @Parcelize
    object Loading : ReceiptReceiptsSettingsFragmentState()

    @Parcelize
    data class Loaded(
        val receiveReceiptByMail: Boolean = false,
        val receiptsEmail: String = "",
        val isError: Boolean = false,
    ) : ReceiptReceiptsSettingsFragmentState()

    @Parcelize
    object Error : ReceiptReceiptsSettingsFragmentState()
}
