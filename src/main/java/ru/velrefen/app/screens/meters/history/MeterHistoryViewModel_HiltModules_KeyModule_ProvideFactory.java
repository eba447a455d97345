/*
 * Hands MeterHistoryViewModel's key string to the graph from a single shared, stateless instance.
 * Both get and provide go through the same non-null check.
 */
package ru.velrefen.app.screens.meters.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MeterHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
