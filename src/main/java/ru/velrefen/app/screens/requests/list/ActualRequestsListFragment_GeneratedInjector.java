package ru.velrefen.app.screens.requests.list;

/**
 * Implemented by the fragment component to fill ActualRequestsListFragment's injected members.
 */
public interface ActualRequestsListFragment_GeneratedInjector {
  void injectActualRequestsListFragment(ActualRequestsListFragment actualRequestsListFragment);
}
