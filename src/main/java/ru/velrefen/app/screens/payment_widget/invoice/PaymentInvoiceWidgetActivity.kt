/*
 * Creates a gateway order of type INVOICE for one configuration item and hands its payment page
 * address to PaymentWidgetActivity. The amount, invoice id and email come from the Invoice and
 * PaymentInfo extras that getIntent() puts on the intent. open() starts the screen for a result
 * with the same extras.
 */
package ru.velrefen.app.screens.payment_widget.invoice

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import ru.velrefen.app.screens.payment_widget.PaymentWidgetActivity
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.RbsSettingsData

/**
 * Pays an invoice (its whole sum) for a configuration item.
 */
@AndroidEntryPoint
class PaymentInvoiceWidgetActivity : Hilt_PaymentInvoiceWidgetActivity() {

    override fun createOrder(onFormUrl: (String?) -> Unit, onError: (ErrorModelNew?) -> Unit) {
        val invoice = IntentCompat.getParcelableExtra(intent, EXTRA_INVOICE, Invoice::class.java)
        val paymentInfo = IntentCompat.getParcelableExtra(intent, EXTRA_PAYMENT_INFO, PaymentInfo::class.java)
        // The sum is the invoice's sum, or else the payment info's balance. For example, no
        // invoice and a balance of 1500.0 gives 1500.0, and with neither the sum is null. A
        // missing configuration item id becomes 0, and a missing invoice sends a null invoiceId.
        rbsModel.createOrder(
            PaymentInfo.Type.INVOICE,
            RbsSettingsData(
                configurationItemId = intent.getLongExtra(EXTRA_CONFIGURATION_ITEM_ID, 0),
                sum = invoice?.sum ?: paymentInfo?.absoluteBalanceDouble,
                email = paymentInfo?.email,
                returnUrl = RETURN_URL,
                invoiceId = invoice?.id
            ),
            { onFormUrl(it?.formUrl) },
            { onError(it) }
        )
    }

    companion object {
        const val EXTRA_INVOICE = "PaymentInvoiceWidgetActivity.EXTRA_INVOICE"
        const val EXTRA_CONFIGURATION_ITEM_ID = "PaymentInvoiceWidgetActivity.EXTRA_CONFIGURATION_ITEM_ID"
        const val EXTRA_PAYMENT_INFO = "PaymentInvoiceWidgetActivity.EXTRA_PAYMENT_INFO"

        /**
         * A null invoice or payment info is stored as a null extra, which createOrder reads back
         * as null.
         */
        @JvmStatic
        fun getIntent(context: Context, invoice: Invoice?, configurationItemId: Long, paymentInfo: PaymentInfo?): Intent =
            Intent(context, PaymentInvoiceWidgetActivity::class.java)
                .putExtra(EXTRA_INVOICE, invoice)
                .putExtra(EXTRA_CONFIGURATION_ITEM_ID, configurationItemId)
                .putExtra(EXTRA_PAYMENT_INFO, paymentInfo)

        @JvmStatic
        fun open(activity: Activity, invoice: Invoice, configurationItemId: Long, paymentInfo: PaymentInfo, requestCode: Int) {
            // The result, RESULT_PAID or RESULT_CANCELED, comes back to the calling activity's
            // onActivityResult with requestCode.
            @Suppress("DEPRECATION")
            activity.startActivityForResult(getIntent(activity, invoice, configurationItemId, paymentInfo), requestCode)
        }
    }
}
