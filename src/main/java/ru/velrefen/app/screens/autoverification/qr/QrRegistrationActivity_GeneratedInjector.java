package ru.velrefen.app.screens.autoverification.qr;

/**
 * Implemented by the activity component to fill QrRegistrationActivity's injected members.
 */
public interface QrRegistrationActivity_GeneratedInjector {
  void injectQrRegistrationActivity(QrRegistrationActivity qrRegistrationActivity);
}
