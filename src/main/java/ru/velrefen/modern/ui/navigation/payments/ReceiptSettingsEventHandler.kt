/*
 * Forwards each receipt settings screen event to the view model's onEvent, as a plain function
 * object the screen accepts as its event callback.
 */
package ru.velrefen.modern.ui.navigation.payments

import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreenEvent
import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreenViewModel

internal class ReceiptSettingsEventHandler(
    private val viewModel: ReceiptReceiptsSettingsScreenViewModel,
) : (ReceiptReceiptsSettingsScreenEvent) -> Unit {
    override fun invoke(event: ReceiptReceiptsSettingsScreenEvent) {
        viewModel.onEvent(event)
    }
}
