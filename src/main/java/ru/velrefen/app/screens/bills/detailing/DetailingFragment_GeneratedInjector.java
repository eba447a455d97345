package ru.velrefen.app.screens.bills.detailing;

/**
 * Implemented by the fragment component to fill DetailingFragment's injected members.
 */
public interface DetailingFragment_GeneratedInjector {
  void injectDetailingFragment(DetailingFragment detailingFragment);
}
