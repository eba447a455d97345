package ru.velrefen.app.screens.newregistration.fullregistration.addresses;

/**
 * Implemented by the activity component to fill CityAddressChooserActivity's injected members.
 */
public interface CityAddressChooserActivity_GeneratedInjector {
  void injectCityAddressChooserActivity(CityAddressChooserActivity cityAddressChooserActivity);
}
