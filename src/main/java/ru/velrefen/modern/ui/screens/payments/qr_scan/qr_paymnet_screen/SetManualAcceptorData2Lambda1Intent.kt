/*
 * Intent body run inside an Orbit SimpleSyntax scope: it changes no state and only posts a Logout
 * side effect for the screen's collectors to handle.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class SetManualAcceptorData2Lambda1Intent : suspend (SimpleSyntax<QrScanPaymentScreenState, QrScanPaymentScreenSideEffect>) -> Unit {
  public override suspend operator fun invoke(
    syntax: SimpleSyntax<QrScanPaymentScreenState, QrScanPaymentScreenSideEffect>
  ) {
    syntax.postSideEffect(QrScanPaymentScreenSideEffect.Logout)
  }
}
