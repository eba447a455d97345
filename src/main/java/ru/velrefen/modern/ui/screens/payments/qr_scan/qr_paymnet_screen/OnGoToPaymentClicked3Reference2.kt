/*
 * A no-argument callback that forwards each invocation to the view model's error dialog display.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

internal class OnGoToPaymentClicked3Reference2(
  private val viewModel: QrScanPaymentScreenViewModel,
) : Function0<Unit> {
  public override fun invoke() {
    viewModel.showErrorDialog()
  }
}
