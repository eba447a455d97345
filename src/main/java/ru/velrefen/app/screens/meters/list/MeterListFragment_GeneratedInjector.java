package ru.velrefen.app.screens.meters.list;

/**
 * Implemented by the fragment component to fill MeterListFragment's injected members.
 */
public interface MeterListFragment_GeneratedInjector {
  void injectMeterListFragment(MeterListFragment meterListFragment);
}
