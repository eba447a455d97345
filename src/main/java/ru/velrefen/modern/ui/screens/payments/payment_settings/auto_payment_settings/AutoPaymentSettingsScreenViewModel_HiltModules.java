/*
 * Hooks the auto-payment settings view model into Hilt's view model lookup. The abstract
 * BindsModule maps the class name to the injected AutoPaymentSettingsScreenViewModel as a
 * ViewModel, and KeyModule adds the same name to a set of strings. The string in @StringKey and
 * the one returned by provide() must stay equal.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AutoPaymentSettingsScreenViewModel_HiltModules {
  private AutoPaymentSettingsScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.AutoPaymentSettingsScreenViewModel")
    public abstract ViewModel binds(AutoPaymentSettingsScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // A string literal, so the null check in the matching factory cannot fail.
      return "ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.AutoPaymentSettingsScreenViewModel";
    }
  }
}
