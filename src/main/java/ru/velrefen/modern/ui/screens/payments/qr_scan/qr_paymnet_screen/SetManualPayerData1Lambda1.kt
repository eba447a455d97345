/*
 * Fills the view model's QR data with the account number and decorated address from the base
 * configuration, then launches an intent that publishes them to the screen state.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import org.orbitmvi.orbit.syntax.simple.intent

internal class SetManualPayerData1Lambda1(
  private val viewModel: QrScanPaymentScreenViewModel,
) : Function0<Unit> {
  public override fun invoke() {
    // Missing account number or address falls back to an empty string
    val number: String = viewModel._baseConfigurationItem?.personalAccount?.number ?: ""
    viewModel.qrData.persAcc = number
    val location: String = viewModel._baseConfigurationItem?.address?.location ?: ""
    viewModel.qrData.payerAddress = viewModel.getAddressDecoration(location)
    // This runs after the two assignments above, so the reducer reads the updated qrData.
    viewModel.intent {
      SetManualPayerData1Lambda1Intent(viewModel).invoke(this)
    }
  }
}
