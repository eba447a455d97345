/*
 * A no-argument callback that launches an Orbit intent and delegates its body to a new
 * SetManualAcceptorData2Lambda1Intent on every call.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import org.orbitmvi.orbit.syntax.simple.intent

internal class SetManualAcceptorData2Lambda1(
  private val viewModel: QrScanPaymentScreenViewModel,
) : Function0<Unit> {
  public override fun invoke() {
    viewModel.intent {
      SetManualAcceptorData2Lambda1Intent().invoke(this)
    }
  }
}
