/*
 * Dagger factory for the personal data KeyModule string. create() returns a single instance held
 * by a holder class. get() and provide() both return KeyModule.provide(), run through a check that
 * throws if it gave null.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDataScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalDataScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalDataScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonalDataScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDataScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
