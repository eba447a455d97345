/*
 * Provides the AddressEnterViewModel key as a Factory<String>. Because the factory holds no state,
 * every create call returns the same instance.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.addresses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressEnterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressEnterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check makes a null from the module method fail here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AddressEnterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddressEnterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressEnterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
