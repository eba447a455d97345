/*
 * Dagger factory for TogglesRepository: get() gets the API service from its provider and has the
 * stored module build the repository with it.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.data.repository.toggles.TogglesRepository;

public final class ConfigurationManagerModule_ProvideTogglesRepositoryFactory implements Factory<TogglesRepository> {
  private final ConfigurationManagerModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public ConfigurationManagerModule_ProvideTogglesRepositoryFactory(ConfigurationManagerModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TogglesRepository get() {
    // Every call creates a new repository; nothing is cached here.
    return provideTogglesRepository(module, apiServiceProvider.get());
  }

  public static ConfigurationManagerModule_ProvideTogglesRepositoryFactory create(ConfigurationManagerModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new ConfigurationManagerModule_ProvideTogglesRepositoryFactory(module, apiServiceProvider);
  }

  public static TogglesRepository provideTogglesRepository(ConfigurationManagerModule instance, APIMethodsNew apiService) {
    // The module is an instance, not an object, so it is passed in; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTogglesRepository(apiService));
  }
}
