package ru.velrefen.app.screens.requests.new_request;

/**
 * Implemented by the activity component to fill NewRequestActivity's injected members.
 */
public interface NewRequestActivity_GeneratedInjector {
  void injectNewRequestActivity(NewRequestActivity newRequestActivity);
}
