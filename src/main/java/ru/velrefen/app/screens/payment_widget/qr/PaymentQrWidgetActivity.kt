package ru.velrefen.app.screens.payment_widget.qr

import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.content.Intent
import ru.velrefen.app.screens.payment_widget.PaymentWidgetActivity
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.QrData

/**
 * Pays a receipt read from its QR code: the gateway's page (the widget instance) was already
 * created for it.
 */
@AndroidEntryPoint
class PaymentQrWidgetActivity : Hilt_PaymentQrWidgetActivity() {

    override fun createOrder(onFormUrl: (String?) -> Unit, onError: (ErrorModelNew?) -> Unit) {
        onFormUrl(intent.getStringExtra(EXTRA_WIDGET_INSTANCE_URL))
    }

    companion object {
        const val EXTRA_QR_DATA = "PaymentQrWidgetActivity.EXTRA_QR_DATA"
        const val EXTRA_PAYMENT_INFO = "PaymentQrWidgetActivity.EXTRA_PAYMENT_INFO"
        const val EXTRA_WIDGET_INSTANCE_URL = "PaymentQrWidgetActivity.EXTRA_WIDGET_INSTANCE_URL"

        @JvmStatic
        fun getIntent(context: Context, qrData: QrData?, paymentInfo: PaymentInfo?, widgetInstanceUrl: String?): Intent =
            Intent(context, PaymentQrWidgetActivity::class.java)
                .putExtra(EXTRA_QR_DATA, qrData)
                .putExtra(EXTRA_PAYMENT_INFO, paymentInfo)
                .putExtra(EXTRA_WIDGET_INSTANCE_URL, widgetInstanceUrl)
    }
}
