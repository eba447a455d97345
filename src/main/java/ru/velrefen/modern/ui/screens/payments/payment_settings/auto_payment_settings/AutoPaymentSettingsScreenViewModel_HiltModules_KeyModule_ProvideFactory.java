/*
 * Supplies the auto-payment settings key as a Dagger Factory of String. The instance method get()
 * delegates to the static provide(), which runs KeyModule.provide() through
 * checkNotNullFromProvides and throws if the module returned null.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoPaymentSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutoPaymentSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, since the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AutoPaymentSettingsScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AutoPaymentSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoPaymentSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
