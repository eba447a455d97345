/*
 * Factory of String that hands Dagger the QR scan view model's key. get() calls the static
 * provide(), which null-checks KeyModule.provide(), and create() returns the one instance kept in
 * InstanceHolder.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrScanScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrScanScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QrScanScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QrScanScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrScanScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
