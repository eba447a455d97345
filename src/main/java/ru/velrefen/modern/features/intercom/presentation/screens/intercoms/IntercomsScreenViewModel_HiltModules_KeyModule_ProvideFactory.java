/*
 * Dagger factory for the IntercomsScreenViewModel key. get and provide return the string from
 * KeyModule.provide, and checkNotNullFromProvides rejects a null. create hands back the instance
 * that InstanceHolder makes on first access.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntercomsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntercomsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IntercomsScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IntercomsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntercomsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
