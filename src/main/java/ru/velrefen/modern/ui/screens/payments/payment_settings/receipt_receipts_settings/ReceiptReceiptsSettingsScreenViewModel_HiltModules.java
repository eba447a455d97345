/*
 * Makes the receipt delivery settings view model available through Hilt's string-keyed ViewModel
 * map. BindsModule binds ReceiptReceiptsSettingsScreenViewModel as ViewModel under its class name,
 * and KeyModule provides that name into a set of strings. Both modules have private constructors
 * and only abstract or static members, so Dagger uses them without creating instances.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReceiptReceiptsSettingsScreenViewModel_HiltModules {
  private ReceiptReceiptsSettingsScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreenViewModel")
    public abstract ViewModel binds(ReceiptReceiptsSettingsScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreenViewModel";
    }
  }
}
