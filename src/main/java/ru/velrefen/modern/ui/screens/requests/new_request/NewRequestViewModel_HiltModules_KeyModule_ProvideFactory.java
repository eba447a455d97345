/*
 * Wraps KeyModule.provide as a Dagger Factory of String: get and the static provide both return
 * the class name after a non-null check, and create hands out one shared instance.
 */
package ru.velrefen.modern.ui.screens.requests.new_request;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built on the first create call by class initialisation, exactly once.
   */
  private static final class InstanceHolder {
    private static final NewRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
