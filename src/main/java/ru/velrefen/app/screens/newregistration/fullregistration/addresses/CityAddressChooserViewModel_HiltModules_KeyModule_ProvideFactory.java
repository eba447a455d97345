/*
 * Wraps KeyModule.provide so Dagger can request the CityAddressChooserViewModel key as a
 * Factory<String>, through one lazily created instance.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.addresses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityAddressChooserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CityAddressChooserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides returns its argument, or throws NullPointerException if the
    // argument is null.
    return Preconditions.checkNotNullFromProvides(CityAddressChooserViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initializing the holder class yields a single instance without any locking in create.
     */
    private static final CityAddressChooserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CityAddressChooserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
