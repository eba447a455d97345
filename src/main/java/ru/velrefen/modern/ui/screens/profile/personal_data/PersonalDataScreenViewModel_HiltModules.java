/*
 * Dagger modules for the personal data view model. BindsModule places the view model in a map of
 * ViewModel keyed by a string, and KeyModule contributes that same string to a set. Both are the
 * class's fully qualified name, so a rename or move of the class needs both strings updated
 * together.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalDataScreenViewModel_HiltModules {
  private PersonalDataScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel")
    public abstract ViewModel binds(PersonalDataScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel";
    }
  }
}
