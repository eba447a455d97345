/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. get() delegates to the static
 * provide(), which throws if the result is null, and create() returns one shared instance from the
 * holder class.
 */
package ru.velrefen.modern.ui.screens.payments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentsScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final PaymentsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
