/*
 * Registers the payment settings hub view model with Hilt: BindsModule adds the injected instance
 * to a map of ViewModel keyed by its class name, and KeyModule puts that same name into a set of
 * strings. The two strings are identical, so the set entry and the map key match.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentSettingsScreenViewModel_HiltModules {
  private PaymentSettingsScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.payments.payment_settings.PaymentSettingsScreenViewModel")
    public abstract ViewModel binds(PaymentSettingsScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.modern.ui.screens.payments.payment_settings.PaymentSettingsScreenViewModel";
    }
  }
}
