/*
 * Dagger factory for the key string of SubcategoryScreenViewModel. Both get and provide return
 * KeyModule's name after a non-null check. Create always returns one shared instance, held in a
 * holder class that is loaded lazily.
 */
package ru.velrefen.modern.ui.screens.services.subcategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubcategoryScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubcategoryScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubcategoryScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubcategoryScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubcategoryScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
