/*
 * Gives Dagger SetPasswordViewModel's key as a Factory<String>; both entry points call
 * KeyModule.provide() and fail with an exception on null.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.setpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Never builds a new factory: it returns the instance from the holder class, made once when that
   * class loads.
   */
  public static SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
