package ru.velrefen.app.screens.requests.new_kpp_request.new_visitor;

/**
 * Implemented by the activity component to fill NewKppUserActivity's injected members.
 */
public interface NewKppUserActivity_GeneratedInjector {
  void injectNewKppUserActivity(NewKppUserActivity newKppUserActivity);
}
