package ru.velrefen.app.screens.newregistration.fullregistration.personalData.full;

/**
 * Implemented by the activity component to fill PersonalDataFullActivity's injected members.
 */
public interface PersonalDataFullActivity_GeneratedInjector {
  void injectPersonalDataFullActivity(PersonalDataFullActivity personalDataFullActivity);
}
