package ru.velrefen.modern.ui.screens.services;

/**
 * Implemented by the fragment component to fill ServicesFragmentNew's injected members.
 */
public interface ServicesFragmentNew_GeneratedInjector {
  void injectServicesFragmentNew(ServicesFragmentNew servicesFragmentNew);
}
