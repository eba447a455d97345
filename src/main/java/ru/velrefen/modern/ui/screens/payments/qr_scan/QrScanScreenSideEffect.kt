/*
 * Two side effects for the QR scan screen, each a payload-free data object.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan

sealed class QrScanScreenSideEffect {

    data object StartQrCodeScanProcess : QrScanScreenSideEffect()

    data object Logout : QrScanScreenSideEffect()
}
