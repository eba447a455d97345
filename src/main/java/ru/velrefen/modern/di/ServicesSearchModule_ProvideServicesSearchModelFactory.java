/*
 * Dagger factory for ServicesSearchModelOperations. get() fetches the API service from its
 * provider and calls the static provideServicesSearchModel. That runs
 * ServicesSearchModule.provideServicesSearchModel, so each call builds a new ServicesSearchModel
 * over that service.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ServicesSearchModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

public final class ServicesSearchModule_ProvideServicesSearchModelFactory implements Factory<ServicesSearchModelOperations> {
  private final ServicesSearchModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public ServicesSearchModule_ProvideServicesSearchModelFactory(ServicesSearchModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ServicesSearchModelOperations get() {
    // This factory keeps no instance, so nothing in this class enforces the @Singleton on the
    // module method.
    return provideServicesSearchModel(module, apiServiceProvider.get());
  }

  public static ServicesSearchModule_ProvideServicesSearchModelFactory create(ServicesSearchModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new ServicesSearchModule_ProvideServicesSearchModelFactory(module, apiServiceProvider);
  }

  public static ServicesSearchModelOperations provideServicesSearchModel(ServicesSearchModule instance, APIMethodsNew apiService) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServicesSearchModel(apiService));
  }
}
