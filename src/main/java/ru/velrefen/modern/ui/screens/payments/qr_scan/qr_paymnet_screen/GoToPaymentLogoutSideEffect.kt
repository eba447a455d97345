/*
 * Orbit extension that, from inside an intent block, posts the Logout side effect to the screen's
 * side-effect collectors.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<QrScanPaymentScreenState, QrScanPaymentScreenSideEffect>.postGoToPaymentLogout() {
    postSideEffect(QrScanPaymentScreenSideEffect.Logout)
}
