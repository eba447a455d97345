package ru.velrefen.app.screens.newregistration.fullregistration.setpassword;

/**
 * Implemented by the activity component to fill SetPasswordActivity's injected members.
 */
public interface SetPasswordActivity_GeneratedInjector {
  void injectSetPasswordActivity(SetPasswordActivity setPasswordActivity);
}
