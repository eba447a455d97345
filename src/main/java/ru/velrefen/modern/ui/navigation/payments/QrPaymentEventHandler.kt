/*
 * Adapts the QR payment view model into a plain function of screen events, so each event passed in
 * goes straight to its onEvent.
 */
package ru.velrefen.modern.ui.navigation.payments

import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenEvent
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenViewModel

internal class QrPaymentEventHandler(
    private val viewModel: QrScanPaymentScreenViewModel,
) : (QrScanPaymentScreenEvent) -> Unit {
    override fun invoke(event: QrScanPaymentScreenEvent) {
        viewModel.onEvent(event)
    }
}
