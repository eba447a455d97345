/*
 * Exposes KeyModule.provide as a Dagger Factory of String: get and the static provide return the
 * class name after a non-null check, and create returns the same instance each time.
 */
package ru.velrefen.modern.ui.screens.services.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialisation builds it lazily, once.
   */
  private static final class InstanceHolder {
    private static final CategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
