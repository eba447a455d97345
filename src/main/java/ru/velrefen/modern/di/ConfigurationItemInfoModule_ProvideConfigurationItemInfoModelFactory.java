/*
 * Dagger factory for ConfigurationItemInfoModelOperations: get() fetches the API service from its
 * provider and hands it, with the stored module instance, to provideConfigurationItemInfoModel.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

public final class ConfigurationItemInfoModule_ProvideConfigurationItemInfoModelFactory implements Factory<ConfigurationItemInfoModelOperations> {
  /**
   * Held because the module method is called on an instance.
   */
  private final ConfigurationItemInfoModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public ConfigurationItemInfoModule_ProvideConfigurationItemInfoModelFactory(ConfigurationItemInfoModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConfigurationItemInfoModelOperations get() {
    // Builds a new model on every call; this class caches nothing.
    return provideConfigurationItemInfoModel(module, apiServiceProvider.get());
  }

  public static ConfigurationItemInfoModule_ProvideConfigurationItemInfoModelFactory create(ConfigurationItemInfoModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new ConfigurationItemInfoModule_ProvideConfigurationItemInfoModelFactory(module, apiServiceProvider);
  }

  public static ConfigurationItemInfoModelOperations provideConfigurationItemInfoModel(ConfigurationItemInfoModule instance, APIMethodsNew apiService) {
    // The static form lets callers build the model without a factory; a null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationItemInfoModel(apiService));
  }
}
