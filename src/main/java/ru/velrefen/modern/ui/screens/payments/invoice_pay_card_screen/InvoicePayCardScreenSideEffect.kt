/*
 * Lists the one-time actions the screen can ask the UI to perform: open the payment widget, open a
 * PDF viewer, or log out.
 */
package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen

import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo

sealed class InvoicePayCardScreenSideEffect {
    /**
     * This is a plain class, not a data class, so two instances with equal fields are still not
     * equal.
     */
    class OpenInvoicePaymentWidget(
        val paymentInfo: PaymentInfo,
        val invoice: Invoice,
        val configurationItemId: Long
    ) : InvoicePayCardScreenSideEffect()

    data class OpenPdfViewerScreen(
        val documentUrl: String,
        val documentName: String
    ) : InvoicePayCardScreenSideEffect()

    data object Logout : InvoicePayCardScreenSideEffect()
}
