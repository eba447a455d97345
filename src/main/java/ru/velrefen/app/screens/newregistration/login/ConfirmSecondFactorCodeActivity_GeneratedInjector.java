package ru.velrefen.app.screens.newregistration.login;

/**
 * Implemented by the activity component to fill ConfirmSecondFactorCodeActivity's injected members.
 */
public interface ConfirmSecondFactorCodeActivity_GeneratedInjector {
  void injectConfirmSecondFactorCodeActivity(ConfirmSecondFactorCodeActivity confirmSecondFactorCodeActivity);
}
