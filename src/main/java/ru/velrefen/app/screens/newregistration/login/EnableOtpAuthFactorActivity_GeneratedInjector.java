package ru.velrefen.app.screens.newregistration.login;

/**
 * Implemented by the activity component to fill EnableOtpAuthFactorActivity's injected members.
 */
public interface EnableOtpAuthFactorActivity_GeneratedInjector {
  void injectEnableOtpAuthFactorActivity(EnableOtpAuthFactorActivity enableOtpAuthFactorActivity);
}
