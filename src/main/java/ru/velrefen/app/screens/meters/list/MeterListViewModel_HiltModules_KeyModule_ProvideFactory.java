/*
 * Wraps KeyModule.provide in a stateless Factory<String>. create hands out one shared instance,
 * and both get and the static provide return the key after a null check.
 */
package ru.velrefen.app.screens.meters.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeterListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeterListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never enters the set.
    return Preconditions.checkNotNullFromProvides(MeterListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeterListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeterListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
