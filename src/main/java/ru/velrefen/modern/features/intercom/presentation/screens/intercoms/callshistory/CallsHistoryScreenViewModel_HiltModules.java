/*
 * Lets Hilt find CallsHistoryScreenViewModel. BindsModule enters the injected view model into the
 * ViewModel map under its full class name. KeyModule puts the same name into the set of view-model
 * keys, so both must name the same class.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CallsHistoryScreenViewModel_HiltModules {
  private CallsHistoryScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory.CallsHistoryScreenViewModel")
    public abstract ViewModel binds(CallsHistoryScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The same text as the StringKey on binds in BindsModule.
      return "ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory.CallsHistoryScreenViewModel";
    }
  }
}
