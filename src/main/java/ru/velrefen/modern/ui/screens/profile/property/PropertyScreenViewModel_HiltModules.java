/*
 * Dagger modules for the property list's view model. BindsModule puts the view model into a
 * string-keyed map of ViewModel, and KeyModule puts the same string into a set. Both strings are
 * the class's fully qualified name, so moving or renaming the class means changing both together.
 */
package ru.velrefen.modern.ui.screens.profile.property;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PropertyScreenViewModel_HiltModules {
  private PropertyScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel")
    public abstract ViewModel binds(PropertyScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel";
    }
  }
}
