package ru.velrefen.app.screens.newregistration.requestConnection;

/**
 * Implemented by the activity component to fill RequestConnectionActivity's injected members.
 */
public interface RequestConnectionActivity_GeneratedInjector {
  void injectRequestConnectionActivity(RequestConnectionActivity requestConnectionActivity);
}
