/*
 * Supplies MeterChangeNameViewModel's key string. One stateless instance is shared, and both get
 * and the static provide pass the module's value through a non-null check.
 */
package ru.velrefen.app.screens.meters.changename;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeterChangeNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeterChangeNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returned null.
    return Preconditions.checkNotNullFromProvides(MeterChangeNameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeterChangeNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeterChangeNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
