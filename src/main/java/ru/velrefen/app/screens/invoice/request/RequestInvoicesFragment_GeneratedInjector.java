package ru.velrefen.app.screens.invoice.request;

/**
 * Implemented by the fragment component to fill RequestInvoicesFragment's injected members.
 */
public interface RequestInvoicesFragment_GeneratedInjector {
  void injectRequestInvoicesFragment(RequestInvoicesFragment requestInvoicesFragment);
}
