/*
 * Dagger's factory for the payment settings key: get() and the static provide() both return
 * KeyModule.provide() after a null check, and create() returns one shared instance.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentSettingsScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building that instance until create() first touches it, and the JVM's class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final PaymentSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
