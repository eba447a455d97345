/*
 * One-off effects for the QR payment screen: log out, or open the payment widget with QR data, an
 * optional instance URL and payment info.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.QrData

sealed class QrScanPaymentScreenSideEffect {

    data object Logout : QrScanPaymentScreenSideEffect()

    data class OpenPaymentWidget(
        val qrData: QrData,
        val widgetInstanceUrl: String?,
        val paymentInfo: PaymentInfo
    ) : QrScanPaymentScreenSideEffect()

}
