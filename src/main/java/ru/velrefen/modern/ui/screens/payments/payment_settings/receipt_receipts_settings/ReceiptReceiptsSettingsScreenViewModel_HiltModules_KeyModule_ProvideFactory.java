/*
 * Returns the receipt settings key to Dagger through a Factory of String. get() forwards to the
 * static provide(), which passes KeyModule.provide() through checkNotNullFromProvides. Since that
 * result is a string literal, the check cannot fail, and create() returns a single instance held
 * lazily by InstanceHolder.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptReceiptsSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceiptReceiptsSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReceiptReceiptsSettingsScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReceiptReceiptsSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptReceiptsSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
