/*
 * Zero-argument callback that delegates straight to the view model's error dialog display.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

internal class LoadConfigurationItemsListErrorHandler(
    private val viewModel: QrScanPaymentScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.showErrorDialog()
    }
}
