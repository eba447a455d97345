package ru.velrefen.app.screens.bottom_autopayment;

/**
 * Implemented by the fragment component to fill BottomAutoPaymentFragment's injected members.
 */
public interface BottomAutoPaymentFragment_GeneratedInjector {
  void injectBottomAutoPaymentFragment(BottomAutoPaymentFragment bottomAutoPaymentFragment);
}
