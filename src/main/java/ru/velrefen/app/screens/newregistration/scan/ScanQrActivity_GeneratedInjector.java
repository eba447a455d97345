package ru.velrefen.app.screens.newregistration.scan;

/**
 * Implemented by the activity component to fill ScanQrActivity's injected members.
 */
public interface ScanQrActivity_GeneratedInjector {
  void injectScanQrActivity(ScanQrActivity scanQrActivity);
}
