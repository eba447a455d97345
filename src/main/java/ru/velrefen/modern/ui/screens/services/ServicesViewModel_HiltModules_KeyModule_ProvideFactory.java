/*
 * Exposes KeyModule.provide as a Dagger Factory of String: get and the static provide both return
 * the class name, checked non-null, and create hands out a single shared instance.
 */
package ru.velrefen.modern.ui.screens.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServicesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded and built on the first create call, once.
   */
  private static final class InstanceHolder {
    private static final ServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
