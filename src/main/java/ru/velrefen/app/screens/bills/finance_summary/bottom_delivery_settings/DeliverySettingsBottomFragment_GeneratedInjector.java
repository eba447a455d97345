package ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings;

/**
 * Implemented by the fragment component to fill DeliverySettingsBottomFragment's injected members.
 */
public interface DeliverySettingsBottomFragment_GeneratedInjector {
  void injectDeliverySettingsBottomFragment(DeliverySettingsBottomFragment deliverySettingsBottomFragment);
}
