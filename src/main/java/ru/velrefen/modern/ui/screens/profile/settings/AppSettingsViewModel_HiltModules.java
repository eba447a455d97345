/*
 * Hilt registration for the app settings view model. BindsModule places the injected instance in
 * the String-keyed ViewModel map, and KeyModule adds the same class name to the key set.
 */
package ru.velrefen.modern.ui.screens.profile.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppSettingsViewModel_HiltModules {
  private AppSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to KeyModule's string.
     */
    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel")
    public abstract ViewModel binds(AppSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel";
    }
  }
}
