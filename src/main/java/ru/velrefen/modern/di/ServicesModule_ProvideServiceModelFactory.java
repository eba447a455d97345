/*
 * Dagger factory for ServiceModelOperations from ServicesModule. get() reads APIMethodsNew from
 * its provider each time it is called. It forwards that, with the stored module, to the static
 * provideServiceModel, which calls the module method.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

public final class ServicesModule_ProvideServiceModelFactory implements Factory<ServiceModelOperations> {
  private final ServicesModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public ServicesModule_ProvideServiceModelFactory(ServicesModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ServiceModelOperations get() {
    return provideServiceModel(module, apiServiceProvider.get());
  }

  public static ServicesModule_ProvideServiceModelFactory create(ServicesModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new ServicesModule_ProvideServiceModelFactory(module, apiServiceProvider);
  }

  public static ServiceModelOperations provideServiceModel(ServicesModule instance, APIMethodsNew apiService) {
    // Throws NullPointerException if the module returns null, so code injected with
    // ServiceModelOperations never sees null.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceModel(apiService));
  }
}
