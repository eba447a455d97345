package ru.velrefen.app.screens.payment_widget.invoice;

/**
 * Implemented by the activity component to fill PaymentInvoiceWidgetActivity's injected members.
 */
public interface PaymentInvoiceWidgetActivity_GeneratedInjector {
  void injectPaymentInvoiceWidgetActivity(PaymentInvoiceWidgetActivity paymentInvoiceWidgetActivity);
}
