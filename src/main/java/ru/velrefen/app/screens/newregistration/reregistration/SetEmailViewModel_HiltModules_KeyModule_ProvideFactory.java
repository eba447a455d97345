package ru.velrefen.app.screens.newregistration.reregistration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SetEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
