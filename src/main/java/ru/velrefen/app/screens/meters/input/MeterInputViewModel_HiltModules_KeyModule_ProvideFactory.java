/*
 * Provides MeterInputViewModel's key string. One stateless instance serves every caller, and get
 * delegates to the static provide.
 */
package ru.velrefen.app.screens.meters.input;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeterInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeterInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null.
    return Preconditions.checkNotNullFromProvides(MeterInputViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeterInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeterInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
