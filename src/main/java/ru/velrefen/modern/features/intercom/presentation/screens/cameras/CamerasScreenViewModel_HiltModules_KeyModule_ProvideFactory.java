/*
 * Dagger factory for the CamerasScreenViewModel key. Both get and provide return the string from
 * KeyModule.provide, and checkNotNullFromProvides rejects a null there. create returns the one
 * instance that the holder class builds on first use.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.cameras;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CamerasScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CamerasScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CamerasScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CamerasScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CamerasScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
