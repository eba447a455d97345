package ru.velrefen.app.screens.bills.receipts;

/**
 * Implemented by the fragment component to fill ReceiptTabFragment's injected members.
 */
public interface ReceiptTabFragment_GeneratedInjector {
  void injectReceiptTabFragment(ReceiptTabFragment receiptTabFragment);
}
