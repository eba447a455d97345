package ru.velrefen.app.screens.payment_widget.qr;

/**
 * Implemented by the activity component to fill PaymentQrWidgetActivity's injected members.
 */
public interface PaymentQrWidgetActivity_GeneratedInjector {
  void injectPaymentQrWidgetActivity(PaymentQrWidgetActivity paymentQrWidgetActivity);
}
