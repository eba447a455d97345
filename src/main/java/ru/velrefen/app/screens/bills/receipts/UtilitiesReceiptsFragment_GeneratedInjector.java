package ru.velrefen.app.screens.bills.receipts;

/**
 * Implemented by the fragment component to fill UtilitiesReceiptsFragment's injected members.
 */
public interface UtilitiesReceiptsFragment_GeneratedInjector {
  void injectUtilitiesReceiptsFragment(UtilitiesReceiptsFragment utilitiesReceiptsFragment);
}
