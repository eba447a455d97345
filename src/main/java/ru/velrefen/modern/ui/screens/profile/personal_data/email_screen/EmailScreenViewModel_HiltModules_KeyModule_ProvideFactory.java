/*
 * Dagger factory for the e-mail KeyModule string. create() returns one shared instance from a
 * holder class. get() and provide() both yield KeyModule.provide(), passed through a check that
 * throws on null.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.email_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmailScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
