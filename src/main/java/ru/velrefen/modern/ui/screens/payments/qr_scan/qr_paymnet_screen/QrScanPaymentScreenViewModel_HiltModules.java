/*
 * Registers the QR payment form view model with Hilt. BindsModule places
 * QrScanPaymentScreenViewModel in the string-keyed ViewModel map, and KeyModule adds the same key
 * to a set of strings. The key repeats the class's full package path, so moving or renaming the
 * class means changing both strings.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrScanPaymentScreenViewModel_HiltModules {
  private QrScanPaymentScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenViewModel")
    public abstract ViewModel binds(QrScanPaymentScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenViewModel";
    }
  }
}
