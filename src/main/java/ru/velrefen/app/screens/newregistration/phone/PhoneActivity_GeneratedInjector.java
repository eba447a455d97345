package ru.velrefen.app.screens.newregistration.phone;

/**
 * Implemented by the activity component to fill PhoneActivity's injected members.
 */
public interface PhoneActivity_GeneratedInjector {
  void injectPhoneActivity(PhoneActivity phoneActivity);
}
