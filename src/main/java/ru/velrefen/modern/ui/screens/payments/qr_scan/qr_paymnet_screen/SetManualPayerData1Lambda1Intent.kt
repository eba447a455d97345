/*
 * Intent body that applies one state reduction and hands the view model to
 * SetManualPayerData1Lambda1IntentReduce, so the reducer reads the QR data when Orbit runs it.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SetManualPayerData1Lambda1Intent(
  private val viewModel: QrScanPaymentScreenViewModel,
) : suspend (SimpleSyntax<QrScanPaymentScreenState, QrScanPaymentScreenSideEffect>) -> Unit {
  public override suspend operator fun invoke(
    syntax: SimpleSyntax<QrScanPaymentScreenState, QrScanPaymentScreenSideEffect>
  ) {
    syntax.reduce(SetManualPayerData1Lambda1IntentReduce(viewModel))
  }
}
