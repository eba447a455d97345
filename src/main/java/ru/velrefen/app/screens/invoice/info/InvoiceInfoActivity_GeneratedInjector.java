package ru.velrefen.app.screens.invoice.info;

/**
 * Implemented by the activity component to fill InvoiceInfoActivity's injected members.
 */
public interface InvoiceInfoActivity_GeneratedInjector {
  void injectInvoiceInfoActivity(InvoiceInfoActivity invoiceInfoActivity);
}
