/*
 * Hands Dagger EnableOtpAuthFactorViewModel's key through a Factory with no state; get() calls
 * provide(), which rejects a null from KeyModule.provide() with an exception.
 */
package ru.velrefen.app.screens.newregistration.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnableOtpAuthFactorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns InstanceHolder.INSTANCE, created once when the holder is first loaded.
   */
  public static EnableOtpAuthFactorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Usable without a factory instance.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnableOtpAuthFactorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnableOtpAuthFactorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnableOtpAuthFactorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
