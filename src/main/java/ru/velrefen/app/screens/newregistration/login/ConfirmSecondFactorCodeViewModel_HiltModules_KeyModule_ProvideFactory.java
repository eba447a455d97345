/*
 * Serves ConfirmSecondFactorCodeViewModel's key string to Dagger as a Factory; get() and the
 * static provide() both return KeyModule.provide(), throwing if it is null.
 */
package ru.velrefen.app.screens.newregistration.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmSecondFactorCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one instance held by InstanceHolder; no call allocates a new factory.
   */
  public static ConfirmSecondFactorCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmSecondFactorCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmSecondFactorCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmSecondFactorCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
