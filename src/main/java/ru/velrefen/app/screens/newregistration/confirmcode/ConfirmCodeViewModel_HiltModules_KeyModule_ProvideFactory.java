/*
 * Hands Dagger the ConfirmCodeViewModel key through a stateless factory held as a singleton; get
 * and the static provide return the same checked string.
 */
package ru.velrefen.app.screens.newregistration.confirmcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, checkNotNullFromProvides throws NullPointerException
    // instead of letting null into the set.
    return Preconditions.checkNotNullFromProvides(ConfirmCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
