package ru.velrefen.app.screens.payment_widget.single_utilities;

/**
 * Implemented by the activity component to fill PaymentSingleUtilitiesWidgetActivity's injected members.
 */
public interface PaymentSingleUtilitiesWidgetActivity_GeneratedInjector {
  void injectPaymentSingleUtilitiesWidgetActivity(PaymentSingleUtilitiesWidgetActivity paymentSingleUtilitiesWidgetActivity);
}
