/*
 * Registers IntercomsScreenViewModel for Hilt's view-model lookup. BindsModule maps the injected
 * instance into the ViewModel map, keyed by its class name. KeyModule contributes the same name to
 * the key set.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntercomsScreenViewModel_HiltModules {
  private IntercomsScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenViewModel")
    public abstract ViewModel binds(IntercomsScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds, so the key and the map entry agree.
      return "ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenViewModel";
    }
  }
}
