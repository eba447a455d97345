/*
 * Factory that returns the IncomingCallScreenViewModel key. get delegates to provide, which calls
 * KeyModule.provide and fails through checkNotNullFromProvides on null. create returns a single
 * instance, made on first use and held by InstanceHolder.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomingCallScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IncomingCallScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IncomingCallScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IncomingCallScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncomingCallScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
