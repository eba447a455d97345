package ru.velrefen.app.screens.payment.utilities;

/**
 * Implemented by the activity component to fill UtilitiesPaymentsActivity's injected members.
 */
public interface UtilitiesPaymentsActivity_GeneratedInjector {
  void injectUtilitiesPaymentsActivity(UtilitiesPaymentsActivity utilitiesPaymentsActivity);
}
