/*
 * Hands Dagger the KeyModule's name string through the Factory interface; every call gives the
 * same constant.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewKppRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewKppRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory, created by the JVM when InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on null, which the string literal never is.
    return Preconditions.checkNotNullFromProvides(NewKppRequestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewKppRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewKppRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
