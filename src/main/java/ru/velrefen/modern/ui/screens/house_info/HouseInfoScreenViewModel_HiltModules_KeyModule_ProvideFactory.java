/*
 * Supplies, as a Dagger Factory<String>, the key string that
 * HouseInfoScreenViewModel_HiltModules.KeyModule.provide() returns, so Hilt's key set can include
 * it. One shared instance serves every caller.
 */
package ru.velrefen.modern.ui.screens.house_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HouseInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provider method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(HouseInfoScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HouseInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HouseInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
