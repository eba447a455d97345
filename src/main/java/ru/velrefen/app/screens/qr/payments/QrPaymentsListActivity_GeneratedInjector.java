package ru.velrefen.app.screens.qr.payments;

/**
 * Implemented by the activity component to fill QrPaymentsListActivity's injected members.
 */
public interface QrPaymentsListActivity_GeneratedInjector {
  void injectQrPaymentsListActivity(QrPaymentsListActivity qrPaymentsListActivity);
}
