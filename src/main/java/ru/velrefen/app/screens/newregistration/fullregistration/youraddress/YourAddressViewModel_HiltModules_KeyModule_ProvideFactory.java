/*
 * Wraps YourAddressViewModel's key in a stateless Factory for Dagger; get() defers to provide(),
 * which checks the result of KeyModule.provide() for null.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.youraddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YourAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Gives the same instance on every call, created lazily when InstanceHolder is first touched.
   */
  public static YourAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(YourAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class loading makes INSTANCE exist once.
   */
  private static final class InstanceHolder {
    private static final YourAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YourAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
