package ru.velrefen.app.screens.requests.search;

/**
 * Implemented by the fragment component to fill RequestsSearchFragment's injected members.
 */
public interface RequestsSearchFragment_GeneratedInjector {
  void injectRequestsSearchFragment(RequestsSearchFragment requestsSearchFragment);
}
