/*
 * Dagger factory for ConfigurationManager: get() reads the auth-settings use case, the toggles use
 * case and the settings holder from their providers, then passes them with the stored module to
 * provideConfigurationManager. The static create and provide methods let callers build the factory
 * or the manager directly.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager;
import ru.velrefen.modern.domain.usecase.configuration.AuthSettingsUseCase;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;
import ru.velrefen.modern.domain.usecase.configuration.TogglesUseCase;

public final class ConfigurationManagerModule_ProvideConfigurationManagerFactory implements Factory<ConfigurationManager> {
  /**
   * The module is held because provideConfigurationManager is an instance method.
   */
  private final ConfigurationManagerModule module;

  /**
   * Supplies the auth-settings use case.
   */
  private final Provider<AuthSettingsUseCase> authSettingsUseCaseProvider;

  /**
   * Supplies the toggles use case.
   */
  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  /**
   * Supplies the settings holder passed alongside both use cases.
   */
  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public ConfigurationManagerModule_ProvideConfigurationManagerFactory(ConfigurationManagerModule module,
      Provider<AuthSettingsUseCase> authSettingsUseCaseProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.module = module;
    this.authSettingsUseCaseProvider = authSettingsUseCaseProvider;
    this.togglesUseCaseProvider = togglesUseCaseProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public ConfigurationManager get() {
    // Providers are read left to right before the module runs; any exception from one stops the
    // build, and every call creates a new manager.
    return provideConfigurationManager(module, authSettingsUseCaseProvider.get(), togglesUseCaseProvider.get(), appSettingsManagerProvider.get());
  }

  public static ConfigurationManagerModule_ProvideConfigurationManagerFactory create(ConfigurationManagerModule module,
      Provider<AuthSettingsUseCase> authSettingsUseCaseProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    // Wraps the given module and providers without calling them.
    return new ConfigurationManagerModule_ProvideConfigurationManagerFactory(module, authSettingsUseCaseProvider, togglesUseCaseProvider, appSettingsManagerProvider);
  }

  public static ConfigurationManager provideConfigurationManager(ConfigurationManagerModule instance, AuthSettingsUseCase authSettingsUseCase, TogglesUseCase togglesUseCase, AppSettingsManager appSettingsManager) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationManager(authSettingsUseCase, togglesUseCase, appSettingsManager));
  }
}
