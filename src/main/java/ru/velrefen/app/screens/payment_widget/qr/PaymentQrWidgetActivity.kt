/*
 * Stand-in for the payment gateway's widget for a payment by QR requisites (see PaymentWidgetActivity).
 */
package ru.velrefen.app.screens.payment_widget.qr

import android.content.Context
import android.content.Intent
import ru.velrefen.app.screens.payment_widget.PaymentWidgetActivity
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.QrData

class PaymentQrWidgetActivity : PaymentWidgetActivity() {
    companion object {
        private const val EXTRA_QR_DATA = "PaymentQrWidgetActivity.EXTRA_QR_DATA"
        private const val EXTRA_WIDGET_URL = "PaymentQrWidgetActivity.EXTRA_WIDGET_URL"

        @JvmStatic
        fun getIntent(context: Context?, qrData: QrData?, paymentInfo: PaymentInfo?, widgetInstanceUrl: String?): Intent =
            Intent(context, PaymentQrWidgetActivity::class.java)
                .putExtra(EXTRA_QR_DATA, qrData)
                .putExtra(EXTRA_PAYMENT_INFO, paymentInfo)
                .putExtra(EXTRA_WIDGET_URL, widgetInstanceUrl)
    }
}
