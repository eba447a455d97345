/*
 * Dagger factory for the app settings key string; get delegates to the static provide, which
 * checks that the module returned non-null.
 */
package ru.velrefen.modern.ui.screens.profile.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller receives the same instance, held lazily by the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
