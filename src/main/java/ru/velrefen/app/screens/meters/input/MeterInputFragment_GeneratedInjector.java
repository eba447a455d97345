package ru.velrefen.app.screens.meters.input;

/**
 * Implemented by the fragment component to fill MeterInputFragment's injected members.
 */
public interface MeterInputFragment_GeneratedInjector {
  void injectMeterInputFragment(MeterInputFragment meterInputFragment);
}
