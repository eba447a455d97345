/*
 * Supplies a TariffsRemoteDataSource built by TariffsModule.provideTariffsRemoteDataSource from an
 * APIMethodsNew. Each get() resolves the API service from the stored provider and passes it, with
 * the module, to the static helper, which rejects a null result. The tariffs repository factory in
 * this package takes a provider of this type as its first input.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsRemoteDataSource;

public final class TariffsModule_ProvideTariffsRemoteDataSourceFactory implements Factory<TariffsRemoteDataSource> {
  private final TariffsModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public TariffsModule_ProvideTariffsRemoteDataSourceFactory(TariffsModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TariffsRemoteDataSource get() {
    // The API service is fetched only when a remote data source is requested, not when the factory
    // is created.
    return provideTariffsRemoteDataSource(module, apiServiceProvider.get());
  }

  public static TariffsModule_ProvideTariffsRemoteDataSourceFactory create(TariffsModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new TariffsModule_ProvideTariffsRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static TariffsRemoteDataSource provideTariffsRemoteDataSource(TariffsModule instance,
      APIMethodsNew apiService) {
    // A null data source from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTariffsRemoteDataSource(apiService));
  }
}
