/*
 * Reducer that switches the screen's error dialog to Visible and leaves the rest of the state
 * unchanged.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

internal class ShowErrorDialogReduce(
  private val errorModel: ErrorModelNew?,
) : Function1<SimpleContext<QrScanPaymentScreenState>, QrScanPaymentScreenState> {
  public override operator fun invoke(
    context: SimpleContext<QrScanPaymentScreenState>
  ): QrScanPaymentScreenState {
    val it: QrScanPaymentScreenState = context.state
    // A null errorModel yields Visible(null, null), so the dialog still opens but has no title or
    // message.
    return it.copy(errorDialogState = ErrorDialogState.Visible(errorModel?.title, errorModel?.errorMessage))
  }
}
