package ru.velrefen.app.screens.requests.list;

/**
 * Implemented by the fragment component to fill RequestsFragment's injected members.
 */
public interface RequestsFragment_GeneratedInjector {
  void injectRequestsFragment(RequestsFragment requestsFragment);
}
