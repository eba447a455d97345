/*
 * Lets Dagger get the KeyModule's name string through the Factory interface; each call returns the
 * same constant.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmPhoneSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmPhoneSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory, which the JVM creates when InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, which a string literal never is.
    return Preconditions.checkNotNullFromProvides(ConfirmPhoneSecondFactorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmPhoneSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmPhoneSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
