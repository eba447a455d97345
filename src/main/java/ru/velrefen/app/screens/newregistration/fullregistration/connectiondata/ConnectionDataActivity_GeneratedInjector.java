package ru.velrefen.app.screens.newregistration.fullregistration.connectiondata;

/**
 * Implemented by the activity component to fill ConnectionDataActivity's injected members.
 */
public interface ConnectionDataActivity_GeneratedInjector {
  void injectConnectionDataActivity(ConnectionDataActivity connectionDataActivity);
}
