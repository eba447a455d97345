/*
 * Exposes the key string from KeyModule.provide() to Dagger as a Factory<String>. create() returns
 * one instance that the holder class builds on first use, and both get() and provide() throw
 * rather than return null.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculationFormulasScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static method, so the instance holds no state.
    return provide();
  }

  public static CalculationFormulasScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CalculationFormulasScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CalculationFormulasScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalculationFormulasScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
