/*
 * Gives Dagger the KeyModule's name string through the Factory interface; each call returns the
 * same constant.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory, which the JVM creates when InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on null, which the string literal never is.
    return Preconditions.checkNotNullFromProvides(ConfirmSecondFactorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
