/*
 * Dagger Factory<String> around KeyModule.provide(). create() returns one instance made lazily by
 * the holder class, and get() delegates to the static provide(), which throws on a null key.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // KeyModule.provide() returns a fixed string, yet the null check still runs on each call.
    return Preconditions.checkNotNullFromProvides(PaymentInfoScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
