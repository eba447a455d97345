package ru.velrefen.app.screens.qr.new_receipt;

/**
 * Implemented by the activity component to fill QrNewReceiptActivity's injected members.
 */
public interface QrNewReceiptActivity_GeneratedInjector {
  void injectQrNewReceiptActivity(QrNewReceiptActivity qrNewReceiptActivity);
}
