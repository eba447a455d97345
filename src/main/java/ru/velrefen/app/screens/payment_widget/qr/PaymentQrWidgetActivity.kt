package ru.velrefen.app.screens.payment_widget.qr

import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import ru.velrefen.app.screens.payment_widget.PaymentWidgetActivity
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.QrData
import ru.velrefen.domain.models.RbsSettingsData

/**
 * Pays a receipt read from its QR code (its sum in kopecks). Without a session the router already
 * created the gateway's page (the widget instance), which is opened with the sum; with one, the
 * widget creates the order.
 */
@AndroidEntryPoint
class PaymentQrWidgetActivity : Hilt_PaymentQrWidgetActivity() {

    override fun createOrder(onFormUrl: (String?) -> Unit, onError: (ErrorModelNew?) -> Unit) {
        val sum = IntentCompat.getSerializableExtra(intent, EXTRA_QR_DATA, QrData::class.java)?.sum?.div(100.0)
        val paymentInfo = IntentCompat.getParcelableExtra(intent, EXTRA_PAYMENT_INFO, PaymentInfo::class.java)
        val widgetInstanceUrl = intent.getStringExtra(EXTRA_WIDGET_INSTANCE_URL)
        if (widgetInstanceUrl != null) {
            return onFormUrl(Uri.parse(widgetInstanceUrl).buildUpon().appendQueryParameter("sum", "${sum ?: 0.0}").build().toString())
        }
        rbsModel.createOrder(
            PaymentInfo.Type.OPEN_REQUISITES,
            RbsSettingsData(sum = sum, email = paymentInfo?.email, returnUrl = RETURN_URL),
            { onFormUrl(it?.formUrl) },
            { onError(it) }
        )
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
