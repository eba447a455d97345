package ru.velrefen.app.screens.bills.receipts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceiptTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReceiptTabViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReceiptTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
