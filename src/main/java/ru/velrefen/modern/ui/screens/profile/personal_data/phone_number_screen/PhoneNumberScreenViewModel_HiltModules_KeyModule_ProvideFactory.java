/*
 * Dagger factory for the phone editor's KeyModule string. create() returns the single instance
 * kept in a holder class. get() and provide() both return KeyModule.provide() after a check that
 * throws if the value is null.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNumberScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneNumberScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhoneNumberScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhoneNumberScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
