package ru.velrefen.app.screens.login.address_info;

/**
 * Implemented by the activity component to fill EnterAddressActivity's injected members.
 */
public interface EnterAddressActivity_GeneratedInjector {
  void injectEnterAddressActivity(EnterAddressActivity enterAddressActivity);
}
