/*
 * Dagger factory for KeyModule's key string. create returns one shared instance, and get and
 * provide both return the string after a null check.
 */
package ru.velrefen.modern.ui.screens.base.full_screen_image_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullScreenImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FullScreenImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FullScreenImageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises INSTANCE once, when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final FullScreenImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullScreenImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
