/*
 * Provides LoginPasswordViewModel's key to Dagger as a Factory<String>, with get() and provide()
 * both delegating to KeyModule.provide() and throwing on null.
 */
package ru.velrefen.app.screens.newregistration.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Gives back the single instance InstanceHolder builds when first loaded.
   */
  public static LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginPasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested so the instance is only made when create() first runs.
   */
  private static final class InstanceHolder {
    private static final LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
