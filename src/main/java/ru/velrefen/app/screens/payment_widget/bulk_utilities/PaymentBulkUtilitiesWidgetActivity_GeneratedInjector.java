package ru.velrefen.app.screens.payment_widget.bulk_utilities;

/**
 * Implemented by the activity component to fill PaymentBulkUtilitiesWidgetActivity's injected members.
 */
public interface PaymentBulkUtilitiesWidgetActivity_GeneratedInjector {
  void injectPaymentBulkUtilitiesWidgetActivity(PaymentBulkUtilitiesWidgetActivity paymentBulkUtilitiesWidgetActivity);
}
