package ru.velrefen.app.screens.newregistration.forgotpassword;

/**
 * Implemented by the activity component to fill ForgotPasswordActivity's injected members.
 */
public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
