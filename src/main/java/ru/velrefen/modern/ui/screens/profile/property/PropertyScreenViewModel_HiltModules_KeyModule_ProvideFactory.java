/*
 * Dagger factory for the property list's KeyModule string. create() returns one instance held by a
 * holder class. get() and provide() both return KeyModule.provide(), checked so that null throws.
 */
package ru.velrefen.modern.ui.screens.profile.property;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PropertyScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
