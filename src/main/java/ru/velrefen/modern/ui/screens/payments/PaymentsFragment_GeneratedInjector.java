/*
 * Declares one method that injects dependencies into a given PaymentsFragment.
 */
package ru.velrefen.modern.ui.screens.payments;

public interface PaymentsFragment_GeneratedInjector {
  void injectPaymentsFragment(PaymentsFragment paymentsFragment);
}
