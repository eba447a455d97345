package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall;

/**
 * Implemented by the activity component to fill IncomingCallActivity's injected members.
 */
public interface IncomingCallActivity_GeneratedInjector {
  void injectIncomingCallActivity(IncomingCallActivity incomingCallActivity);
}
