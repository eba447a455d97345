/*
 * Turns the static KeyModule.provide into a Factory<String> with one shared instance; get and
 * provide return the same null-checked key.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.personalData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of the holder class, so create returns this same instance every time.
     */
    private static final PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
