/*
 * Registers MeterListViewModel with Dagger twice under one string. BindsModule adds the view model
 * to a map of ViewModel keyed by that string, and KeyModule adds the same string to a set of
 * strings.
 */
package ru.velrefen.app.screens.meters.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeterListViewModel_HiltModules {
  private MeterListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide returns, character for character;
     * otherwise the two entries stop naming the same class.
     */
    @Binds
    @IntoMap
    @StringKey("ru.velrefen.app.screens.meters.list.MeterListViewModel")
    public abstract ViewModel binds(MeterListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.app.screens.meters.list.MeterListViewModel";
    }
  }
}
