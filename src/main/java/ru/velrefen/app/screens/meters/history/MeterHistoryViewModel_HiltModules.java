/*
 * Registers MeterHistoryViewModel by its full class name. BindsModule maps that name to the view
 * model in a string-keyed ViewModel map, and KeyModule adds the same name to a set of strings. A
 * renamed or moved class needs both strings changed together.
 */
package ru.velrefen.app.screens.meters.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeterHistoryViewModel_HiltModules {
  private MeterHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.app.screens.meters.history.MeterHistoryViewModel")
    public abstract ViewModel binds(MeterHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.app.screens.meters.history.MeterHistoryViewModel";
    }
  }
}
