package ru.velrefen.app.screens.requests.new_kpp_request.new_transport;

/**
 * Implemented by the activity component to fill NewKppTransportDetailsActivity's injected members.
 */
public interface NewKppTransportDetailsActivity_GeneratedInjector {
  void injectNewKppTransportDetailsActivity(NewKppTransportDetailsActivity newKppTransportDetailsActivity);
}
