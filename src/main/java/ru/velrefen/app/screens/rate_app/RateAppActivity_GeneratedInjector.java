package ru.velrefen.app.screens.rate_app;

/**
 * Implemented by the activity component to fill RateAppActivity's injected members.
 */
public interface RateAppActivity_GeneratedInjector {
  void injectRateAppActivity(RateAppActivity rateAppActivity);
}
