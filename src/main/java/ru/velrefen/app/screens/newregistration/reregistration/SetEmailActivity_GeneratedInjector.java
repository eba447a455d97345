package ru.velrefen.app.screens.newregistration.reregistration;

/**
 * Implemented by the activity component to fill SetEmailActivity's injected members.
 */
public interface SetEmailActivity_GeneratedInjector {
  void injectSetEmailActivity(SetEmailActivity setEmailActivity);
}
