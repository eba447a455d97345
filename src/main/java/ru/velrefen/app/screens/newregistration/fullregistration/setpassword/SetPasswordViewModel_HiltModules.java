/*
 * Binds SetPasswordViewModel into Dagger's string-keyed ViewModel map through BindsModule, and
 * puts the same class name into a string set through KeyModule.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.setpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SetPasswordViewModel_HiltModules {
  private SetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and KeyModule's string must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordViewModel")
    public abstract ViewModel binds(SetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordViewModel";
    }
  }
}
