/*
 * Holds the navigation controller and scanned QR text from construction, then runs the QR payment
 * view model's suspend init with them when invoked with a coroutine scope.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenViewModel

internal class QrPaymentInitEffect(
    private val viewModel: QrScanPaymentScreenViewModel,
    private val navController: NavHostController,
    private val qrScanResult: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.init(navController, qrScanResult)
    }
}
