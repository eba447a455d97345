package ru.velrefen.app.screens.newregistration.fullregistration.youraddress;

/**
 * Implemented by the activity component to fill YourAddressActivity's injected members.
 */
public interface YourAddressActivity_GeneratedInjector {
  void injectYourAddressActivity(YourAddressActivity yourAddressActivity);
}
