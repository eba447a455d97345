/*
 * Exposes InputCodeViewModel's key to Dagger as a Factory<String>; get() calls provide(), which
 * throws if KeyModule.provide() returns null.
 */
package ru.velrefen.app.screens.newregistration.pincode.inputpincode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared instance that InstanceHolder creates once, on first access.
   */
  public static InputCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InputCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one factory instance.
   */
  private static final class InstanceHolder {
    private static final InputCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
