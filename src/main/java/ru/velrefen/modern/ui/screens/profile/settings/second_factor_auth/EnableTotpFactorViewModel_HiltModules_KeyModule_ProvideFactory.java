/*
 * Dagger factory for the TOTP enabling key string. get calls the static provide, which returns
 * KeyModule's value through checkNotNullFromProvides.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnableTotpFactorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnableTotpFactorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single instance, built on first use of the holder class and shared by all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnableTotpFactorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnableTotpFactorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnableTotpFactorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
