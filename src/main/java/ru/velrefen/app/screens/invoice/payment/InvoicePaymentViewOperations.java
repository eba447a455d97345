/*
 * View contract for invoice payment: it shows the invoice and opens payment with payment info and
 * a configuration item id.
 */
package ru.velrefen.app.screens.invoice.payment;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.domain.models.Invoice;
import ru.velrefen.domain.models.PaymentInfo;

public interface InvoicePaymentViewOperations extends MVC.ViewOperations {
    void showInvoice(Invoice invoice);

    /** Opens the payment widget for the invoice. */
    void showPayScreen(PaymentInfo paymentInfo, Invoice invoice, long configurationItemId);
}
