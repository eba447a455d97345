/*
 * Dagger factory for KppRequestModelOperations from RequestModule. get() resolves APIMethodsNew
 * through its provider on each call. The static provideKppRequestModel then calls the module and
 * checks that the result is not null; create() only wraps the constructor.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.KppRequestModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

public final class RequestModule_ProvideKppRequestModelFactory implements Factory<KppRequestModelOperations> {
  private final RequestModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public RequestModule_ProvideKppRequestModelFactory(RequestModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KppRequestModelOperations get() {
    // Because the factory caches nothing, each get() yields whatever the module builds for a
    // freshly fetched API service.
    return provideKppRequestModel(module, apiServiceProvider.get());
  }

  public static RequestModule_ProvideKppRequestModelFactory create(RequestModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new RequestModule_ProvideKppRequestModelFactory(module, apiServiceProvider);
  }

  public static KppRequestModelOperations provideKppRequestModel(RequestModule instance, APIMethodsNew apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideKppRequestModel(apiService));
  }
}
