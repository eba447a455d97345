/*
 * Dagger modules for the phone editor's view model. BindsModule enters the view model into a
 * string-keyed map of ViewModel, and KeyModule enters the same string into a set of strings. Both
 * hold the class's fully qualified name, so moving or renaming the class requires editing both
 * strings in step.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneNumberScreenViewModel_HiltModules {
  private PhoneNumberScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel")
    public abstract ViewModel binds(PhoneNumberScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel";
    }
  }
}
