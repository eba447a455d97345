package ru.velrefen.modern.ui.screens.services.service_info;

/**
 * Implemented by the activity component to fill ServiceInfoActivityNew's injected members.
 */
public interface ServiceInfoActivityNew_GeneratedInjector {
  void injectServiceInfoActivityNew(ServiceInfoActivityNew serviceInfoActivityNew);
}
