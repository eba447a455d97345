/*
 * Registers RequestConnectionViewModel with Dagger: BindsModule maps its fully qualified class
 * name to the injected view model in a ViewModel map, and KeyModule contributes that name to a
 * string set.
 */
package ru.velrefen.app.screens.newregistration.requestConnection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RequestConnectionViewModel_HiltModules {
  private RequestConnectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the literal in KeyModule.provide() must stay equal, including the capital C in
     * requestConnection.
     */
    @Binds
    @IntoMap
    @StringKey("ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionViewModel")
    public abstract ViewModel binds(RequestConnectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionViewModel";
    }
  }
}
