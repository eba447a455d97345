package ru.velrefen.app.screens.login.confirm_code;

/**
 * Implemented by the activity component to fill ConfirmCodeActivity's injected members.
 */
public interface ConfirmCodeActivity_GeneratedInjector {
  void injectConfirmCodeActivity(ConfirmCodeActivity confirmCodeActivity);
}
