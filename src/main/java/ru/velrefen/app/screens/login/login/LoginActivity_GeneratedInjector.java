package ru.velrefen.app.screens.login.login;

/**
 * Implemented by the activity component to fill LoginActivity's injected members.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
