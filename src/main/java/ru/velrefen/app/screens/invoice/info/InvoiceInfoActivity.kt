/*
 * Loads one invoice by the id in the launching intent, showing a loading dialog meanwhile. It then
 * lays out the invoice's fields as rows in a vertical container built in getLayoutView; a load
 * error is shown as an icon message instead. Paying builds a PaymentInfo and starts the invoice
 * payment widget for a result, and a paid result recreates the activity so that onCreate loads the
 * invoice again. The subscription is held in disposables, which onDestroy clears.
 */
package ru.velrefen.app.screens.invoice.info

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.velrefen.R
import ru.velrefen.app.screens._base.AppActivity
import ru.velrefen.app.screens.payment_widget.PaymentWidgetActivity
import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity
import ru.velrefen.app.screens.requests.details.info.view_holders.RequestInfoFieldViewHolder
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.models.InvoiceModelNew
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.InvoiceStatus
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.helpers.StringsHelper

/**
 * One invoice (ARG_INVOICE_ID): its number, status, sum, period and what it is for; an invoice
 * waiting for payment can be paid here.
 */
@AndroidEntryPoint
class InvoiceInfoActivity : Hilt_InvoiceInfoActivity() {

    @Inject
    lateinit var configurationItemInfoModel: ConfigurationItemInfoModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

    private val disposables = CompositeDisposable()
    /**
     * Set in getLayoutView; showInvoice and row add children to it, so they rely on that having
     * run first.
     */
    private lateinit var content: LinearLayout

    override fun getLayoutView(): View = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundResource(R.color.basic_bg_primary)
        content = this
    }

    override fun showBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.invoice_number))
        showLoadingDialog()
        // A missing ARG_INVOICE_ID extra is requested as -1; both outcomes hide the loading dialog
        // before showing anything.
        disposables.add(
            InvoiceModelNew().getBilling(intent.getLongExtra(ARG_INVOICE_ID, -1))
                .subscribe({ invoice ->
                    hideLoadingDialog()
                    showInvoice(invoice)
                }) { error ->
                    hideLoadingDialog()
                    // Only an ErrorModelNew carries a title; for any other throwable the title is
                    // null and the throwable's own message is shown.
                    val model = error as? ErrorModelNew
                    showIconMessage(model?.title, model?.errorMessage ?: error.message, MESSAGE_ID)
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the load subscription, so a result arriving after destruction is not
        // delivered to this activity's views.
        disposables.clear()
    }

    /**
     * Nothing removes earlier rows, so a second call would append a second set; each recreate
     * starts from a fresh layout.
     */
    private fun showInvoice(invoice: Invoice) {
        setToolbarTitle("${getString(R.string.invoice_number)} ${invoice.billNumber.orEmpty()}")
        row(getString(R.string.summary_screen_invoice_status), invoice.statusStr)
        row(getString(R.string.payment_screen_date_label), invoice.periodStr)
        row(null, invoice.label ?: invoice.title)
        row(null, StringsHelper.getComposeFormattedPrice(invoice.sum))
        // Example: an invoice whose status maps to STATUS_PAYMENT_WAITING gets four rows plus a
        // pay button; any other status gets the rows only.
        if (InvoiceStatus.fromStatusName(invoice.status) == InvoiceStatus.STATUS_PAYMENT_WAITING) {
            content.addView(Button(this).apply {
                setText(R.string.pay)
                setOnClickListener { pay(invoice) }
            })
        }
    }

    private fun row(title: String?, value: String?) {
        val holder = object : RequestInfoFieldViewHolder(layoutInflater, content) {
            fun bind() = show(title, value)
        }
        holder.bind()
        content.addView(holder.itemView)
    }

    private fun pay(invoice: Invoice) {
        val paymentInfo = PaymentInfo().apply {
            serviceType = PaymentInfo.Type.INVOICE
            balance = invoice.sum
        }
        // An invoice with no payment ticket basis, or a basis with no item, passes 0 as the
        // configuration item id.
        val configurationItemId = invoice.paymentTicketBasis?.item?.id ?: 0L
        PaymentInvoiceWidgetActivity.open(this, invoice, configurationItemId, paymentInfo, PAYMENT_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A paid invoice is shown anew, with its new status.
        if (requestCode == PAYMENT_REQUEST && resultCode == PaymentWidgetActivity.RESULT_PAID) recreate()
    }

    companion object {
        const val ARG_INVOICE_ID = "ARG_INVOICE_ID"
        /**
         * Request code that ties the widget's result back to onActivityResult.
         */
        private const val PAYMENT_REQUEST = 2382
        private const val MESSAGE_ID = 1201
    }
}
