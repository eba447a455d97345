package ru.velrefen.modern.ui.screens.dashboard;

/**
 * Implemented by the fragment component to fill DashboardFragmentNew's injected members.
 */
public interface DashboardFragmentNew_GeneratedInjector {
  void injectDashboardFragmentNew(DashboardFragmentNew dashboardFragmentNew);
}
