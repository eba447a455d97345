/*
 * Dagger factory for the notification settings key string. get and the static provide return the
 * KeyModule value after checkNotNullFromProvides, which throws if it were null.
 */
package ru.velrefen.modern.ui.screens.profile.settings.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created on first use of the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationsSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
