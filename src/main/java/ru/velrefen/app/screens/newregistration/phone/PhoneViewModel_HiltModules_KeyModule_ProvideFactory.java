/*
 * Wraps PhoneViewModel's key in a stateless Factory for Dagger; both get() and provide() return
 * KeyModule.provide(), throwing on null.
 */
package ru.velrefen.app.screens.newregistration.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single instance InstanceHolder makes when first loaded.
   */
  public static PhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Usable without a factory instance.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
