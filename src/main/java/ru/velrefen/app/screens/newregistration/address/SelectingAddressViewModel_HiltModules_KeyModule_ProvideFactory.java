/*
 * Exposes KeyModule.provide as a Factory<String> with no state, so every create call returns one
 * shared instance.
 */
package ru.velrefen.app.screens.newregistration.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectingAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectingAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectingAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class, and only once, under the
   * JVM's class initialization lock.
   */
  private static final class InstanceHolder {
    private static final SelectingAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectingAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
