package ru.velrefen.app.screens.requests.details.info;

/**
 * Implemented by the fragment component to fill RequestInfoFragment's injected members.
 */
public interface RequestInfoFragment_GeneratedInjector {
  void injectRequestInfoFragment(RequestInfoFragment requestInfoFragment);
}
