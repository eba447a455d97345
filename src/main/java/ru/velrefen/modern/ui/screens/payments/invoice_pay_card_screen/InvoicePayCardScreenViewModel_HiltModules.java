/*
 * Registers InvoicePayCardScreenViewModel with Hilt. The abstract BindsModule puts the view model
 * into the map keyed by its full class name, and KeyModule contributes that same name to the key
 * set.
 */
package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvoicePayCardScreenViewModel_HiltModules {
  private InvoicePayCardScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Private constructor: Dagger only reads the abstract binding and never creates this module.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenViewModel")
    public abstract ViewModel binds(InvoicePayCardScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenViewModel";
    }
  }
}
