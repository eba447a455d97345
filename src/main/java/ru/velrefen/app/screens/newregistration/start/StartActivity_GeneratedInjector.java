package ru.velrefen.app.screens.newregistration.start;

/**
 * Implemented by the activity component to fill StartActivity's injected members.
 */
public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
