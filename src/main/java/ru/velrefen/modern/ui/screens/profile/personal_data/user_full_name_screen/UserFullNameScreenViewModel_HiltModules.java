/*
 * Dagger modules for the full-name editor's view model. BindsModule adds the view model to a map
 * of ViewModel under a string key, and KeyModule adds that same string to a set of strings. Both
 * are the class's fully qualified name, so moving or renaming the class requires editing both
 * strings in step.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserFullNameScreenViewModel_HiltModules {
  private UserFullNameScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel")
    public abstract ViewModel binds(UserFullNameScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel";
    }
  }
}
