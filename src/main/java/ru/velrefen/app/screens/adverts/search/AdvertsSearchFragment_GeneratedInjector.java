package ru.velrefen.app.screens.adverts.search;

/**
 * Implemented by the fragment component to fill AdvertsSearchFragment's injected members.
 */
public interface AdvertsSearchFragment_GeneratedInjector {
  void injectAdvertsSearchFragment(AdvertsSearchFragment advertsSearchFragment);
}
