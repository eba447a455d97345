package ru.velrefen.app.screens.meters.history;

/**
 * Implemented by the fragment component to fill MeterHistoryFragment's injected members.
 */
public interface MeterHistoryFragment_GeneratedInjector {
  void injectMeterHistoryFragment(MeterHistoryFragment meterHistoryFragment);
}
