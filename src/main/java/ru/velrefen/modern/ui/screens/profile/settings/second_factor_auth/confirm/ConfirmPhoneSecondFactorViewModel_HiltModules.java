/*
 * Registers ConfirmPhoneSecondFactorViewModel with Hilt. One module puts the view model into the
 * map of view models under its class name, and the other adds that name to the set of known keys.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmPhoneSecondFactorViewModel_HiltModules {
  private ConfirmPhoneSecondFactorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Dagger builds the view model through its injectable constructor and binds it as
     * a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel")
    public abstract ViewModel binds(ConfirmPhoneSecondFactorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey above.
      return "ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel";
    }
  }
}
