package ru.velrefen.app.screens.bills.finance_summary;

/**
 * Implemented by the fragment component to fill SummaryFragment's injected members.
 */
public interface SummaryFragment_GeneratedInjector {
  void injectSummaryFragment(SummaryFragment summaryFragment);
}
