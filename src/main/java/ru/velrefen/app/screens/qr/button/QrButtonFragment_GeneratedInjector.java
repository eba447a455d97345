package ru.velrefen.app.screens.qr.button;

/**
 * Implemented by the fragment component to fill QrButtonFragment's injected members.
 */
public interface QrButtonFragment_GeneratedInjector {
  void injectQrButtonFragment(QrButtonFragment qrButtonFragment);
}
