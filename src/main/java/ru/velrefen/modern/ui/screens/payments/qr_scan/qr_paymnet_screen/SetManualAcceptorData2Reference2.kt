/*
 * A no-argument callback that forwards each invocation to the view model's showErrorDialog.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

internal class SetManualAcceptorData2Reference2(
  private val viewModel: QrScanPaymentScreenViewModel,
) : Function0<Unit> {
  public override fun invoke() {
    viewModel.showErrorDialog()
  }
}
