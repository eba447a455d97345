/*
 * Registers VelrefenAppReviewViewModel for Hilt's view-model lookup with two Dagger multibindings.
 * BindsModule maps the injected instance as a ViewModel under its fully qualified class name, and
 * KeyModule adds that same name to a set of strings. The two strings must stay equal for the set
 * entry to match the map key.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.components;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VelrefenAppReviewViewModel_HiltModules {
  private VelrefenAppReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel")
    public abstract ViewModel binds(VelrefenAppReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel";
    }
  }
}
