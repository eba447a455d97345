package ru.velrefen.app.screens.invoice.payment;

/**
 * Implemented by the activity component to fill InvoicePaymentActivity's injected members.
 */
public interface InvoicePaymentActivity_GeneratedInjector {
  void injectInvoicePaymentActivity(InvoicePaymentActivity invoicePaymentActivity);
}
