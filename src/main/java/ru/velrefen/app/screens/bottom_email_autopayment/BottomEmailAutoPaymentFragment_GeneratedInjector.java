package ru.velrefen.app.screens.bottom_email_autopayment;

/**
 * Implemented by the fragment component to fill BottomEmailAutoPaymentFragment's injected members.
 */
public interface BottomEmailAutoPaymentFragment_GeneratedInjector {
  void injectBottomEmailAutoPaymentFragment(BottomEmailAutoPaymentFragment bottomEmailAutoPaymentFragment);
}
