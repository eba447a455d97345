/*
 * Registers PaymentsScreenViewModel with Hilt in two parts. BindsModule maps its class-name string
 * to the view model, and KeyModule adds the same string to the key set that tells Hilt which view
 * models it may build.
 */
package ru.velrefen.modern.ui.screens.payments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentsScreenViewModel_HiltModules {
  private PaymentsScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.payments.PaymentsScreenViewModel")
    public abstract ViewModel binds(PaymentsScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.modern.ui.screens.payments.PaymentsScreenViewModel";
    }
  }
}
