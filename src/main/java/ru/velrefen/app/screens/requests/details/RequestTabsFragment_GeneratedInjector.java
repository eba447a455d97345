package ru.velrefen.app.screens.requests.details;

/**
 * Implemented by the fragment component to fill RequestTabsFragment's injected members.
 */
public interface RequestTabsFragment_GeneratedInjector {
  void injectRequestTabsFragment(RequestTabsFragment requestTabsFragment);
}
