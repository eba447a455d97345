/*
 * Intent body that changes no state and posts one OpenPaymentWidget side effect carrying the QR
 * data, the optional widget instance URL and the payment info, all fixed when the intent object
 * was built.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.QrData

internal class ShowPaymentWidgetIntent(
  private val qrData: QrData,
  private val widgetInstanceUrl: String?,
  private val paymentInfo: PaymentInfo,
) : suspend (SimpleSyntax<QrScanPaymentScreenState, QrScanPaymentScreenSideEffect>) -> Unit {
  public override suspend operator fun invoke(
    syntax: SimpleSyntax<QrScanPaymentScreenState, QrScanPaymentScreenSideEffect>
  ) {
    // A null widgetInstanceUrl is passed through unchanged.
    syntax.postSideEffect(QrScanPaymentScreenSideEffect.OpenPaymentWidget(qrData,
        widgetInstanceUrl, paymentInfo))
  }
}
