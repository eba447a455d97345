/*
 * Stateless Factory<String> for the CheckLsViewModel key. create gives back the shared instance,
 * get forwards to provide, and provide null-checks the module's return value.
 */
package ru.velrefen.app.screens.newregistration.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckLsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckLsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(CheckLsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckLsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckLsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
