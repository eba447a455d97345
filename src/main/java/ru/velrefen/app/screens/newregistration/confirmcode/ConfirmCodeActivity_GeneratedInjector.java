package ru.velrefen.app.screens.newregistration.confirmcode;

/**
 * Implemented by the activity component to fill ConfirmCodeActivity's injected members.
 */
public interface ConfirmCodeActivity_GeneratedInjector {
  void injectConfirmCodeActivity(ConfirmCodeActivity confirmCodeActivity);
}
