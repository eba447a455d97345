/*
 * Lets Dagger get the KeyModule's name string through the Factory interface; every call returns
 * the same constant.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewKppCreateRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewKppCreateRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory, which the JVM creates when InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on null, which the string literal never is.
    return Preconditions.checkNotNullFromProvides(NewKppCreateRequestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewKppCreateRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewKppCreateRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
