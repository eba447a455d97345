package ru.velrefen.app.screens.invoice;

/**
 * Implemented by the fragment component to fill InvoiceListFragment's injected members.
 */
public interface InvoiceListFragment_GeneratedInjector {
  void injectInvoiceListFragment(InvoiceListFragment invoiceListFragment);
}
