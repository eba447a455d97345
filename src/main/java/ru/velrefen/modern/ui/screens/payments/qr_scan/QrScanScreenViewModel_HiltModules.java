/*
 * Registers the QR scan entry view model with Hilt in two halves. BindsModule binds the view model
 * into the map of ViewModel under its class name, and KeyModule adds that name to a set of keys.
 * Changing one string without the other leaves the set entry and the map key unmatched.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrScanScreenViewModel_HiltModules {
  private QrScanScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.payments.qr_scan.QrScanScreenViewModel")
    public abstract ViewModel binds(QrScanScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.modern.ui.screens.payments.qr_scan.QrScanScreenViewModel";
    }
  }
}
