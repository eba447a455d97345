/*
 * Hilt registration for the notification settings view model. BindsModule maps its fully qualified
 * class name to the injected instance in the ViewModel map, and KeyModule contributes that name to
 * the key set.
 */
package ru.velrefen.modern.ui.screens.profile.settings.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsSettingsViewModel_HiltModules {
  private NotificationsSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule returns, since both identify the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel")
    public abstract ViewModel binds(NotificationsSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel";
    }
  }
}
