/*
 * Supplies a view model key string to Dagger as a Factory: get() and the static provide() both
 * call PersonalDataFullViewModel_HiltModules.KeyModule.provide() and throw if it returns null.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.personalData.full;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDataFullViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands out one shared instance, built when InstanceHolder is first loaded.
   */
  public static PersonalDataFullViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalDataFullViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonalDataFullViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDataFullViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
