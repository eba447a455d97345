/*
 * Registers the view model with Hilt. BindsModule puts it in the ViewModel map under its class
 * name, and KeyModule adds that same name to a set of keys, so the two strings must match.
 */
package ru.velrefen.modern.ui.screens.base.full_screen_image_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FullScreenImageViewModel_HiltModules {
  private FullScreenImageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel")
    public abstract ViewModel binds(FullScreenImageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the map key above.
      return "ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel";
    }
  }
}
