package ru.velrefen.app.screens.login.adresses;

/**
 * Implemented by the activity component to fill RegistrationAddressesActivity's injected members.
 */
public interface RegistrationAddressesActivity_GeneratedInjector {
  void injectRegistrationAddressesActivity(RegistrationAddressesActivity registrationAddressesActivity);
}
