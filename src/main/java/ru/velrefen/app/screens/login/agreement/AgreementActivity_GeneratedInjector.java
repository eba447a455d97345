package ru.velrefen.app.screens.login.agreement;

/**
 * Implemented by the activity component to fill AgreementActivity's injected members.
 */
public interface AgreementActivity_GeneratedInjector {
  void injectAgreementActivity(AgreementActivity agreementActivity);
}
