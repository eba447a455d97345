package ru.velrefen.app.screens.newregistration.forgotpassword;

/**
 * Implemented by the activity component to fill CheckLsActivity's injected members.
 */
public interface CheckLsActivity_GeneratedInjector {
  void injectCheckLsActivity(CheckLsActivity checkLsActivity);
}
