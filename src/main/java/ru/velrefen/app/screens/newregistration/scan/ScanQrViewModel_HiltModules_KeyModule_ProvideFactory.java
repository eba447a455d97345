package ru.velrefen.app.screens.newregistration.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanQrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanQrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanQrViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanQrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanQrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
