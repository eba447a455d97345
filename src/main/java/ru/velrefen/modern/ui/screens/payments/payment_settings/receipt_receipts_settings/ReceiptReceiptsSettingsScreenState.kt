/*
 * Holds everything the receipt settings screen draws as one Parcelable value, so it can be written
 * into a Bundle and restored. A new instance starts with the fragment and save button both Loading
 * and the error dialog Gone, so the screen shows loading until a state arrives.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.components.ReceiptReceiptsSettingsFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

@Parcelize
data class ReceiptReceiptsSettingsScreenState(
    val receiptsSettingsFragmentState: ReceiptReceiptsSettingsFragmentState = ReceiptReceiptsSettingsFragmentState.Loading,
    val saveButtonState: ButtonState = ButtonState.Loading,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone
) : BaseComposeScreenState, Parcelable
