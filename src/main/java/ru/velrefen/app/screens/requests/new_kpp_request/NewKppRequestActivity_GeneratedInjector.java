package ru.velrefen.app.screens.requests.new_kpp_request;

/**
 * Implemented by the activity component to fill NewKppRequestActivity's injected members.
 */
public interface NewKppRequestActivity_GeneratedInjector {
  void injectNewKppRequestActivity(NewKppRequestActivity newKppRequestActivity);
}
