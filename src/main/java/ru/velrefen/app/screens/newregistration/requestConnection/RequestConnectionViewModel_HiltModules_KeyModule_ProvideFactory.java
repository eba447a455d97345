package ru.velrefen.app.screens.newregistration.requestConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RequestConnectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RequestConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
