/*
 * Dagger factory for the full-name editor's KeyModule string. create() gives out one instance kept
 * in a holder class. get() and provide() both return KeyModule.provide() after a check that throws
 * if it returned null.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserFullNameScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserFullNameScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserFullNameScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserFullNameScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserFullNameScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
