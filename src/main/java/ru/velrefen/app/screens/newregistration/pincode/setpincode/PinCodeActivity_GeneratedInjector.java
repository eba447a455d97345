package ru.velrefen.app.screens.newregistration.pincode.setpincode;

/**
 * Implemented by the activity component to fill PinCodeActivity's injected members.
 */
public interface PinCodeActivity_GeneratedInjector {
  void injectPinCodeActivity(PinCodeActivity pinCodeActivity);
}
