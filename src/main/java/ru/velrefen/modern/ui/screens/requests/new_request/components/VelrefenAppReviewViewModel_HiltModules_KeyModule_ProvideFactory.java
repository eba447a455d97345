/*
 * Exposes KeyModule.provide as a Dagger Factory of String: get and the static provide return the
 * view model's class name after a non-null check, and create returns the same instance every time.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VelrefenAppReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VelrefenAppReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VelrefenAppReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class loading builds it lazily, on the first create call, and only once.
   */
  private static final class InstanceHolder {
    private static final VelrefenAppReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VelrefenAppReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
