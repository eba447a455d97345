/*
 * Dagger factory for AuthSettingsUseCase: get() takes the auth-settings repository and settings
 * holder from their providers and calls the module's provideRegistrationSettingsUseCase with them.
 * The static methods let callers build the factory or the use case without this instance.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.repository.settings.AuthSettingsRepository;
import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager;
import ru.velrefen.modern.domain.usecase.configuration.AuthSettingsUseCase;

public final class ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory implements Factory<AuthSettingsUseCase> {
  private final ConfigurationManagerModule module;

  /**
   * Supplies the repository that fetches the settings.
   */
  private final Provider<AuthSettingsRepository> authSettingsRepositoryProvider;

  /**
   * Supplies the holder the repository also writes into.
   */
  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory(ConfigurationManagerModule module,
      Provider<AuthSettingsRepository> authSettingsRepositoryProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.module = module;
    this.authSettingsRepositoryProvider = authSettingsRepositoryProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public AuthSettingsUseCase get() {
    // Repository first, then holder, matching the module method; each call builds a new use case.
    return provideRegistrationSettingsUseCase(module, authSettingsRepositoryProvider.get(), appSettingsManagerProvider.get());
  }

  public static ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory create(ConfigurationManagerModule module,
      Provider<AuthSettingsRepository> authSettingsRepositoryProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    // Keeps the providers unresolved until get() runs.
    return new ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory(module, authSettingsRepositoryProvider, appSettingsManagerProvider);
  }

  public static AuthSettingsUseCase provideRegistrationSettingsUseCase(ConfigurationManagerModule instance, AuthSettingsRepository authSettingsRepository, AppSettingsManager appSettingsManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationSettingsUseCase(authSettingsRepository, appSettingsManager));
  }
}
