/*
 * Zero-argument callback that opens an Orbit intent on the view model and emits the Logout side
 * effect.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class LoadPayerDataAction(
    private val viewModel: QrScanPaymentScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.intent {
            postSideEffect(QrScanPaymentScreenSideEffect.Logout)
        }
    }
}
