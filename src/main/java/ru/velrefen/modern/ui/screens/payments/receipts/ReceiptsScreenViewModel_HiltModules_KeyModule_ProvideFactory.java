/*
 * Dagger factory for the receipts view model's key string. get and the static provide both call
 * KeyModule.provide and check that the result is not null, and create always returns one shared
 * instance.
 */
package ru.velrefen.modern.ui.screens.payments.receipts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceiptsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReceiptsScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only when create first loads this class.
   */
  private static final class InstanceHolder {
    private static final ReceiptsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
