/*
 * Dagger factory for the AppSettingsManager; it has no providers, since the module method takes no
 * inputs and simply creates a new manager.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager;

public final class ConfigurationManagerModule_ProvideAppSettingsManagerFactory implements Factory<AppSettingsManager> {
  private final ConfigurationManagerModule module;

  public ConfigurationManagerModule_ProvideAppSettingsManagerFactory(ConfigurationManagerModule module) {
    this.module = module;
  }

  @Override
  public AppSettingsManager get() {
    // Each call gives a new manager; this class shares nothing.
    return provideAppSettingsManager(module);
  }

  public static ConfigurationManagerModule_ProvideAppSettingsManagerFactory create(ConfigurationManagerModule module) {
    return new ConfigurationManagerModule_ProvideAppSettingsManagerFactory(module);
  }

  public static AppSettingsManager provideAppSettingsManager(ConfigurationManagerModule instance) {
    // The module method runs on the given instance, and a null result fails at once with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettingsManager());
  }
}
