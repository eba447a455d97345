/*
 * Registers CamerasScreenViewModel for Hilt's view-model lookup. BindsModule puts the injected
 * instance into the ViewModel map under its class name. KeyModule adds that same name to a set of
 * keys.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.cameras;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CamerasScreenViewModel_HiltModules {
  private CamerasScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.features.intercom.presentation.screens.cameras.CamerasScreenViewModel")
    public abstract ViewModel binds(CamerasScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equals the StringKey on binds, so the key set and the map agree.
      return "ru.velrefen.modern.features.intercom.presentation.screens.cameras.CamerasScreenViewModel";
    }
  }
}
