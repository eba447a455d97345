package ru.velrefen.app.screens.qr.scanner;

/**
 * Implemented by the activity component to fill QrScannerActivity's injected members.
 */
public interface QrScannerActivity_GeneratedInjector {
  void injectQrScannerActivity(QrScannerActivity qrScannerActivity);
}
