/*
 * Turns an activity result into an OnPaymentResult event for the QR payment view model, so it can
 * serve directly as a result launcher callback.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.activity.result.ActivityResult
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenEvent
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenViewModel

internal class QrPaymentResultHandler(
    private val viewModel: QrScanPaymentScreenViewModel,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Every result is forwarded, whatever its result code.
        viewModel.onEvent(QrScanPaymentScreenEvent.OnPaymentResult(result))
    }
}
