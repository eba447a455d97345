package ru.velrefen.app.screens.requests.new_kpp_request.new_transport;

/**
 * Implemented by the activity component to fill NewKppTransportActivity's injected members.
 */
public interface NewKppTransportActivity_GeneratedInjector {
  void injectNewKppTransportActivity(NewKppTransportActivity newKppTransportActivity);
}
