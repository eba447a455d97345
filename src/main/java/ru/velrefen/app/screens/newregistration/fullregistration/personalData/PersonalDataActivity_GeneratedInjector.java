package ru.velrefen.app.screens.newregistration.fullregistration.personalData;

/**
 * Implemented by the activity component to fill PersonalDataActivity's injected members.
 */
public interface PersonalDataActivity_GeneratedInjector {
  void injectPersonalDataActivity(PersonalDataActivity personalDataActivity);
}
