/*
 * Wraps a no-argument callback that, each time it is invoked, starts an Orbit intent on the view
 * model that only posts a Logout side effect.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class OnGoToPaymentClicked3Lambda1(
  private val viewModel: QrScanPaymentScreenViewModel,
) : Function0<Unit> {
  public override fun invoke() {
    viewModel.intent {
      postSideEffect(QrScanPaymentScreenSideEffect.Logout)
    }
  }
}
