/*
 * Supplies the DetailingViewModel key string as a Dagger Factory. create() returns one shared
 * instance held in a lazily loaded holder class. get() and the static provide() both call
 * KeyModule.provide() and throw if it returns null.
 */
package ru.velrefen.app.screens.bills.detailing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
