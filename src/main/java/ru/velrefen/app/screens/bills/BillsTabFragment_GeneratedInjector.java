package ru.velrefen.app.screens.bills;

/**
 * Implemented by the fragment component to fill BillsTabFragment's injected members.
 */
public interface BillsTabFragment_GeneratedInjector {
  void injectBillsTabFragment(BillsTabFragment billsTabFragment);
}
