package ru.velrefen.app.screens.adverts.list;

/**
 * Implemented by the fragment component to fill AdvertsListFragment's injected members.
 */
public interface AdvertsListFragment_GeneratedInjector {
  void injectAdvertsListFragment(AdvertsListFragment advertsListFragment);
}
