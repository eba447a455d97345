/*
 * Dagger factory for RequestModelOperations from RequestModule. get() fetches the API service from
 * its provider at call time and routes it through the static provideRequestModel, which calls the
 * module and guards against a null result.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

public final class RequestModule_ProvideRequestModelFactory implements Factory<RequestModelOperations> {
  private final RequestModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public RequestModule_ProvideRequestModelFactory(RequestModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RequestModelOperations get() {
    return provideRequestModel(module, apiServiceProvider.get());
  }

  public static RequestModule_ProvideRequestModelFactory create(RequestModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new RequestModule_ProvideRequestModelFactory(module, apiServiceProvider);
  }

  public static RequestModelOperations provideRequestModel(RequestModule instance, APIMethodsNew apiService) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a bad
    // provider fails at injection instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestModel(apiService));
  }
}
