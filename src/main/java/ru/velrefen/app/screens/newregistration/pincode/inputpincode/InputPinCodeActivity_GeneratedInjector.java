package ru.velrefen.app.screens.newregistration.pincode.inputpincode;

/**
 * Implemented by the activity component to fill InputPinCodeActivity's injected members.
 */
public interface InputPinCodeActivity_GeneratedInjector {
  void injectInputPinCodeActivity(InputPinCodeActivity inputPinCodeActivity);
}
