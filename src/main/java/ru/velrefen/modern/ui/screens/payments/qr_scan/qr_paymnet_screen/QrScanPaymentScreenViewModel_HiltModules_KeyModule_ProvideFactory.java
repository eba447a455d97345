/*
 * Dagger Factory of String for the QR payment form's key. Both get() and the static provide()
 * return KeyModule.provide() after checkNotNullFromProvides, so either path yields the same class
 * name, and create() hands out a single instance built lazily in InstanceHolder.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrScanPaymentScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrScanPaymentScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QrScanPaymentScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QrScanPaymentScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrScanPaymentScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
