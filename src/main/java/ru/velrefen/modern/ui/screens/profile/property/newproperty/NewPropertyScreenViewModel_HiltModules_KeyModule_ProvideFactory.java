/*
 * Dagger factory that hands out the KeyModule key string; get and the static provide both return
 * it after a not-null check.
 */
package ru.velrefen.modern.ui.screens.profile.property.newproperty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewPropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, created when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewPropertyScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewPropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
