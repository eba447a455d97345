package ru.velrefen.app.screens.newregistration.fullregistration.addresses;

/**
 * Implemented by the activity component to fill AddressEnterActivity's injected members.
 */
public interface AddressEnterActivity_GeneratedInjector {
  void injectAddressEnterActivity(AddressEnterActivity addressEnterActivity);
}
