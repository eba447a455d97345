package ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo;

/**
 * Implemented by the activity component to fill RegistrationInfoActivity's injected members.
 */
public interface RegistrationInfoActivity_GeneratedInjector {
  void injectRegistrationInfoActivity(RegistrationInfoActivity registrationInfoActivity);
}
