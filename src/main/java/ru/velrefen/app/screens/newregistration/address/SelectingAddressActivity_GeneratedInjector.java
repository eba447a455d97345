package ru.velrefen.app.screens.newregistration.address;

/**
 * Implemented by the activity component to fill SelectingAddressActivity's injected members.
 */
public interface SelectingAddressActivity_GeneratedInjector {
  void injectSelectingAddressActivity(SelectingAddressActivity selectingAddressActivity);
}
