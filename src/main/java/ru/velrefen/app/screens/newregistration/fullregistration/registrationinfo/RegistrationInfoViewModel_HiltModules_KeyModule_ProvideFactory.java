/*
 * Exposes RegistrationInfoViewModel's key to Dagger as a stateless Factory; get() and provide()
 * both read KeyModule.provide() and reject a null result with an exception.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single instance that InstanceHolder creates on its first use.
   */
  public static RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegistrationInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
