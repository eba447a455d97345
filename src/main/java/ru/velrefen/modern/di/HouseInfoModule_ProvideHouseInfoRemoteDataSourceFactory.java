/*
 * Dagger factory for HouseInfoRemoteDataSource. It combines an APIMethodsNew and a coroutine
 * scope, both taken from providers, and hands them to HouseInfoModule to build the source. Nothing
 * is cached, so object lifetime depends on the providers and any outer scope.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.domain.data.repository.house_info.datasource.HouseInfoRemoteDataSource;

public final class HouseInfoModule_ProvideHouseInfoRemoteDataSourceFactory implements Factory<HouseInfoRemoteDataSource> {
  private final HouseInfoModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  private final Provider<CoroutineScope> repositoryCoroutineScopeProvider;

  public HouseInfoModule_ProvideHouseInfoRemoteDataSourceFactory(HouseInfoModule module,
      Provider<APIMethodsNew> apiServiceProvider,
      Provider<CoroutineScope> repositoryCoroutineScopeProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryCoroutineScopeProvider = repositoryCoroutineScopeProvider;
  }

  @Override
  public HouseInfoRemoteDataSource get() {
    // Both providers are read at every get in this order: API service first, then scope. The scope
    // instance the source receives is whatever the scope provider returns at that moment.
    return provideHouseInfoRemoteDataSource(module, apiServiceProvider.get(), repositoryCoroutineScopeProvider.get());
  }

  public static HouseInfoModule_ProvideHouseInfoRemoteDataSourceFactory create(
      HouseInfoModule module, Provider<APIMethodsNew> apiServiceProvider,
      Provider<CoroutineScope> repositoryCoroutineScopeProvider) {
    return new HouseInfoModule_ProvideHouseInfoRemoteDataSourceFactory(module, apiServiceProvider, repositoryCoroutineScopeProvider);
  }

  /**
   * The static form can be called directly with a module, service and scope. It throws
   * NullPointerException if the module returns null.
   */
  public static HouseInfoRemoteDataSource provideHouseInfoRemoteDataSource(HouseInfoModule instance,
      APIMethodsNew apiService, CoroutineScope repositoryCoroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideHouseInfoRemoteDataSource(apiService, repositoryCoroutineScope));
  }
}
