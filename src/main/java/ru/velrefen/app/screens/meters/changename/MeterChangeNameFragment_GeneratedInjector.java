package ru.velrefen.app.screens.meters.changename;

/**
 * Implemented by the fragment component to fill MeterChangeNameFragment's injected members.
 */
public interface MeterChangeNameFragment_GeneratedInjector {
  void injectMeterChangeNameFragment(MeterChangeNameFragment meterChangeNameFragment);
}
