/*
 * Makes IncomingCallScreenViewModel reachable through Hilt. BindsModule binds the injected view
 * model into the ViewModel map under its fully qualified class name. KeyModule adds the identical
 * name to the set of keys that Hilt consults.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IncomingCallScreenViewModel_HiltModules {
  private IncomingCallScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallScreenViewModel")
    public abstract ViewModel binds(IncomingCallScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule.
      return "ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallScreenViewModel";
    }
  }
}
