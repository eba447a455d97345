/*
 * Adds PersonalDataViewModel to a Dagger map of ViewModel under its class name, and contributes
 * the same name to a set of strings.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.personalData;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalDataViewModel_HiltModules {
  private PersonalDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel")
    public abstract ViewModel binds(PersonalDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to stay equal to the @StringKey value above.
      return "ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel";
    }
  }
}
