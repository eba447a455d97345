/*
 * Supplies GetConfigurationItemByIdUseCase to Dagger by wrapping a single provider of
 * ConfigurationItemInfoModelOperations. The static create builds the factory from that provider.
 * get() resolves the provider and hands the result to newInstance, which calls the use case
 * constructor.
 */
package ru.velrefen.modern.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;

public final class GetConfigurationItemByIdUseCase_Factory implements Factory<GetConfigurationItemByIdUseCase> {
  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  public GetConfigurationItemByIdUseCase_Factory(
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider) {
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
  }

  @Override
  public GetConfigurationItemByIdUseCase get() {
    // The operations object is fetched from the provider on every call rather than cached here.
    return newInstance(configurationItemInfoModelProvider.get());
  }

  public static GetConfigurationItemByIdUseCase_Factory create(
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider) {
    return new GetConfigurationItemByIdUseCase_Factory(configurationItemInfoModelProvider);
  }

  public static GetConfigurationItemByIdUseCase newInstance(
      ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    return new GetConfigurationItemByIdUseCase(configurationItemInfoModel);
  }
}
