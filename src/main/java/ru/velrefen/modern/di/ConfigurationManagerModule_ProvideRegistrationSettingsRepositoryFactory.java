/*
 * Dagger factory for AuthSettingsRepository: get() takes RouterApi, the API service and the
 * settings holder from its providers and passes them, with the stored module, to
 * provideRegistrationSettingsRepository. The repository it builds writes fetched settings into
 * that holder.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.data.network.RouterApi;
import ru.velrefen.modern.data.repository.settings.AuthSettingsRepository;
import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager;

public final class ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory implements Factory<AuthSettingsRepository> {
  private final ConfigurationManagerModule module;

  /**
   * Fills the repository's first constructor argument.
   */
  private final Provider<RouterApi> routerApiProvider;

  /**
   * Supplies the service whose getAuthSettings call the repository makes.
   */
  private final Provider<APIMethodsNew> apiServiceProvider;

  /**
   * Supplies the holder that receives successfully fetched settings.
   */
  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory(ConfigurationManagerModule module,
      Provider<RouterApi> routerApiProvider,
      Provider<APIMethodsNew> apiServiceProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.module = module;
    this.routerApiProvider = routerApiProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public AuthSettingsRepository get() {
    // Arguments keep the module method's order: router, service, holder. A new repository is built
    // on each call.
    return provideRegistrationSettingsRepository(module, routerApiProvider.get(), apiServiceProvider.get(), appSettingsManagerProvider.get());
  }

  public static ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory create(ConfigurationManagerModule module,
      Provider<RouterApi> routerApiProvider,
      Provider<APIMethodsNew> apiServiceProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    // Stores the providers without resolving them; nothing is fetched until get().
    return new ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory(module, routerApiProvider, apiServiceProvider, appSettingsManagerProvider);
  }

  public static AuthSettingsRepository provideRegistrationSettingsRepository(ConfigurationManagerModule instance, RouterApi routerApi, APIMethodsNew apiService, AppSettingsManager appSettingsManager) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationSettingsRepository(routerApi, apiService, appSettingsManager));
  }
}
