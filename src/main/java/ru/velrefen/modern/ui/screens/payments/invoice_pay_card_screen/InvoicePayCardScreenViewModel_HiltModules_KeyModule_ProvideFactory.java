/*
 * Gives Hilt the key string from KeyModule.provide() through a Dagger Factory<String>. Each call
 * to get() or the static provide() runs that method again and throws if it returns null.
 */
package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoicePayCardScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvoicePayCardScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvoicePayCardScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final InvoicePayCardScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoicePayCardScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
