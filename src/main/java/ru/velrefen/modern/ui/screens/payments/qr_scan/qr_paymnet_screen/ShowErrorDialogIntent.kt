/*
 * Intent body that performs one reduction with ShowErrorDialogReduce and passes along the error
 * model, which may be null, so the dialog can be shown even without error details.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.data.ErrorModelNew

internal class ShowErrorDialogIntent(
  private val errorModel: ErrorModelNew?,
) : suspend (SimpleSyntax<QrScanPaymentScreenState, QrScanPaymentScreenSideEffect>) -> Unit {
  public override suspend operator fun invoke(
    syntax: SimpleSyntax<QrScanPaymentScreenState, QrScanPaymentScreenSideEffect>
  ) {
    syntax.reduce(ShowErrorDialogReduce(errorModel))
  }
}
