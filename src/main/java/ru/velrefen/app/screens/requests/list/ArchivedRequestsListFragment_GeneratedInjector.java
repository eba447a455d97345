package ru.velrefen.app.screens.requests.list;

/**
 * Implemented by the fragment component to fill ArchivedRequestsListFragment's injected members.
 */
public interface ArchivedRequestsListFragment_GeneratedInjector {
  void injectArchivedRequestsListFragment(ArchivedRequestsListFragment archivedRequestsListFragment);
}
