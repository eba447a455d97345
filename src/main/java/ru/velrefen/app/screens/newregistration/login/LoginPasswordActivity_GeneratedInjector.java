package ru.velrefen.app.screens.newregistration.login;

/**
 * Implemented by the activity component to fill LoginPasswordActivity's injected members.
 */
public interface LoginPasswordActivity_GeneratedInjector {
  void injectLoginPasswordActivity(LoginPasswordActivity loginPasswordActivity);
}
