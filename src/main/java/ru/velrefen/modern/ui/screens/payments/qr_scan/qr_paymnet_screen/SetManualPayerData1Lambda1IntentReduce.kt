/*
 * Reducer that replaces only the payer-data part of the screen state with a Loaded value built
 * from the view model's QR data; copy keeps every other field as it was.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.payer_data_fragment.PayerDataFragmentState

internal class SetManualPayerData1Lambda1IntentReduce(
  private val viewModel: QrScanPaymentScreenViewModel,
) : Function1<SimpleContext<QrScanPaymentScreenState>, QrScanPaymentScreenState> {
  public override operator fun invoke(
    context: SimpleContext<QrScanPaymentScreenState>
  ): QrScanPaymentScreenState {
    val it: QrScanPaymentScreenState = context.state
    // The fields are read from qrData when the reduction runs, not when the intent was created, so
    // the values shown are those assigned before the intent ran.
    return it.copy(payerDataFragmentState = PayerDataFragmentState.Loaded(viewModel.qrData.firstName,
        viewModel.qrData.lastName,
        viewModel.qrData.middleName, viewModel.qrData.payerAddress,
        viewModel.qrData.persAcc))
  }
}
