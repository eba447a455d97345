package ru.velrefen.app.screens.addpersonalaccount;

/**
 * Implemented by the activity component to fill AddPersonalAccountActivity's injected members.
 */
public interface AddPersonalAccountActivity_GeneratedInjector {
  void injectAddPersonalAccountActivity(AddPersonalAccountActivity addPersonalAccountActivity);
}
