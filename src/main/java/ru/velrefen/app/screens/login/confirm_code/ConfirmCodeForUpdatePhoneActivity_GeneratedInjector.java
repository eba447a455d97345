package ru.velrefen.app.screens.login.confirm_code;

/**
 * Implemented by the activity component to fill ConfirmCodeForUpdatePhoneActivity's injected members.
 */
public interface ConfirmCodeForUpdatePhoneActivity_GeneratedInjector {
  void injectConfirmCodeForUpdatePhoneActivity(ConfirmCodeForUpdatePhoneActivity confirmCodeForUpdatePhoneActivity);
}
