/*
 * Dagger factory that builds the advert repository from the API service taken from its provider.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepository;

public final class AdvertModule_ProvideAdvertRepositoryFactory implements Factory<AdvertsRepository> {
  private final Provider<APIMethodsNew> apiServiceProvider;

  public AdvertModule_ProvideAdvertRepositoryFactory(Provider<APIMethodsNew> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AdvertsRepository get() {
    // No caching here: every call builds a new repository.
    return provideAdvertRepository(apiServiceProvider.get());
  }

  public static AdvertModule_ProvideAdvertRepositoryFactory create(Provider<APIMethodsNew> apiServiceProvider) {
    return new AdvertModule_ProvideAdvertRepositoryFactory(apiServiceProvider);
  }

  public static AdvertsRepository provideAdvertRepository(APIMethodsNew apiService) {
    // AdvertModule is a Kotlin object, so INSTANCE is called and no module is stored; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AdvertModule.INSTANCE.provideAdvertRepository(apiService));
  }
}
