/*
 * Dagger factory for HouseInfoRepository. It resolves a local and a remote house-info data source
 * from their providers and passes both to HouseInfoModule. Typically the sibling local and remote
 * factories feed it, and the remote one in turn needs the API service and a coroutine scope. This
 * factory stores no repository.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.domain.data.repository.house_info.HouseInfoRepository;
import ru.velrefen.modern.domain.data.repository.house_info.datasource.HouseInfoLocalDataSource;
import ru.velrefen.modern.domain.data.repository.house_info.datasource.HouseInfoRemoteDataSource;

public final class HouseInfoModule_ProvideHouseInfoRepositoryFactory implements Factory<HouseInfoRepository> {
  private final HouseInfoModule module;

  private final Provider<HouseInfoLocalDataSource> houseInfoLocalDataSourceProvider;

  private final Provider<HouseInfoRemoteDataSource> houseInfoRemoteDataSourceProvider;

  public HouseInfoModule_ProvideHouseInfoRepositoryFactory(HouseInfoModule module,
      Provider<HouseInfoLocalDataSource> houseInfoLocalDataSourceProvider,
      Provider<HouseInfoRemoteDataSource> houseInfoRemoteDataSourceProvider) {
    this.module = module;
    this.houseInfoLocalDataSourceProvider = houseInfoLocalDataSourceProvider;
    this.houseInfoRemoteDataSourceProvider = houseInfoRemoteDataSourceProvider;
  }

  @Override
  public HouseInfoRepository get() {
    // The local source is resolved before the remote one on each call. A failing local provider
    // stops the remote source from being built.
    return provideHouseInfoRepository(module, houseInfoLocalDataSourceProvider.get(), houseInfoRemoteDataSourceProvider.get());
  }

  public static HouseInfoModule_ProvideHouseInfoRepositoryFactory create(HouseInfoModule module,
      Provider<HouseInfoLocalDataSource> houseInfoLocalDataSourceProvider,
      Provider<HouseInfoRemoteDataSource> houseInfoRemoteDataSourceProvider) {
    return new HouseInfoModule_ProvideHouseInfoRepositoryFactory(module, houseInfoLocalDataSourceProvider, houseInfoRemoteDataSourceProvider);
  }

  /**
   * Throws NullPointerException when the module returns null. It can also be used directly by
   * callers holding both sources.
   */
  public static HouseInfoRepository provideHouseInfoRepository(HouseInfoModule instance,
      HouseInfoLocalDataSource houseInfoLocalDataSource,
      HouseInfoRemoteDataSource houseInfoRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideHouseInfoRepository(houseInfoLocalDataSource, houseInfoRemoteDataSource));
  }
}
