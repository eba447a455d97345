/*
 * Serves PinCodeViewModel's key to Dagger through a stateless Factory; get() and provide() both
 * return KeyModule.provide() after a null check that throws.
 */
package ru.velrefen.app.screens.newregistration.pincode.setpincode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * No call allocates: each returns the instance InstanceHolder built on first access.
   */
  public static PinCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PinCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PinCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
