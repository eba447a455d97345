/*
 * Stand-in for the payment gateway's widget for an invoice (see PaymentWidgetActivity).
 */
package ru.velrefen.app.screens.payment_widget.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.velrefen.app.screens.payment_widget.PaymentWidgetActivity
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo

class PaymentInvoiceWidgetActivity : PaymentWidgetActivity() {
    companion object {
        private const val EXTRA_INVOICE = "PaymentInvoiceWidgetActivity.EXTRA_INVOICE"
        private const val EXTRA_CONFIGURATION_ITEM_ID = "PaymentInvoiceWidgetActivity.EXTRA_CONFIGURATION_ITEM_ID"

        @JvmStatic
        fun getIntent(context: Context?, invoice: Invoice?, configurationItemId: Long, paymentInfo: PaymentInfo?): Intent =
            Intent(context, PaymentInvoiceWidgetActivity::class.java)
                .putExtra(EXTRA_INVOICE, invoice)
                .putExtra(EXTRA_CONFIGURATION_ITEM_ID, configurationItemId)
                .putExtra(EXTRA_PAYMENT_INFO, paymentInfo)

        @JvmStatic
        fun open(activity: Activity, invoice: Invoice?, configurationItemId: Long, paymentInfo: PaymentInfo?, requestCode: Int) {
            activity.startActivityForResult(getIntent(activity, invoice, configurationItemId, paymentInfo), requestCode)
        }
    }
}
