/*
 * Registers QrEnterItemNameScreenViewModel with Hilt through two Dagger modules. BindsModule
 * places the view model in a ViewModel map under its qualified class name, and KeyModule adds that
 * same name to a string set.
 */
package ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrEnterItemNameScreenViewModel_HiltModules {
  private QrEnterItemNameScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen.QrEnterItemNameScreenViewModel")
    public abstract ViewModel binds(QrEnterItemNameScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen.QrEnterItemNameScreenViewModel";
    }
  }
}
