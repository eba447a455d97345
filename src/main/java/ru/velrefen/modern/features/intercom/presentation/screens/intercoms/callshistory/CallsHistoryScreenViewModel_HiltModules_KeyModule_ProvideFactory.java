/*
 * Factory for the CallsHistoryScreenViewModel key. get calls provide, which returns the string
 * from KeyModule.provide through checkNotNullFromProvides, so a null fails at once. create returns
 * the single instance that InstanceHolder builds on first use.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallsHistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CallsHistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CallsHistoryScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CallsHistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallsHistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
