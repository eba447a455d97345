/*
 * Wraps KeyModule.provide() as a Dagger Factory<String> with one lazily built shared instance.
 * Every get() returns the key after a null check that throws instead of passing null on.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PayScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PayScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
