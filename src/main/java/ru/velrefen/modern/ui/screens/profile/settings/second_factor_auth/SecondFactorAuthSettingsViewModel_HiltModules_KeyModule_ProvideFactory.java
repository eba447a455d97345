/*
 * Dagger factory for the login methods key string. Both get and the static provide return
 * KeyModule's value after checkNotNullFromProvides, which throws on null.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondFactorAuthSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecondFactorAuthSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SecondFactorAuthSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SecondFactorAuthSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecondFactorAuthSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
