package ru.velrefen.app.screens.payment.bottom;

/**
 * Implemented by the fragment component to fill PaymentBottomFragment's injected members.
 */
public interface PaymentBottomFragment_GeneratedInjector {
  void injectPaymentBottomFragment(PaymentBottomFragment paymentBottomFragment);
}
