/*
 * Registers CalculationFormulasScreenViewModel with Hilt in two modules. BindsModule maps the full
 * class-name string to the view model, and KeyModule adds the identical string to the key set, so
 * Hilt knows its view model factory may create this class.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CalculationFormulasScreenViewModel_HiltModules {
  private CalculationFormulasScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.CalculationFormulasScreenViewModel")
    public abstract ViewModel binds(CalculationFormulasScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey above.
      return "ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.CalculationFormulasScreenViewModel";
    }
  }
}
