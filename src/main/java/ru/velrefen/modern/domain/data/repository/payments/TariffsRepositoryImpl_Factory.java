/*
 * Creates TariffsRepositoryImpl instances for Dagger by pairing a remote and a local tariffs data
 * source. Both get() and any direct caller build the repository through newInstance, so the
 * remote-then-local argument order is kept in one place.
 */
package ru.velrefen.modern.domain.data.repository.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsLocalDataSource;
import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsRemoteDataSource;

public final class TariffsRepositoryImpl_Factory implements Factory<TariffsRepositoryImpl> {
  private final Provider<TariffsRemoteDataSource> tariffsRemoteDataSourceProvider;

  private final Provider<TariffsLocalDataSource> tariffsLocalDataSourceProvider;

  public TariffsRepositoryImpl_Factory(
      Provider<TariffsRemoteDataSource> tariffsRemoteDataSourceProvider,
      Provider<TariffsLocalDataSource> tariffsLocalDataSourceProvider) {
    this.tariffsRemoteDataSourceProvider = tariffsRemoteDataSourceProvider;
    this.tariffsLocalDataSourceProvider = tariffsLocalDataSourceProvider;
  }

  @Override
  public TariffsRepositoryImpl get() {
    // Each call resolves both providers again and builds a new repository, because this factory
    // keeps no instance of its own.
    return newInstance(tariffsRemoteDataSourceProvider.get(), tariffsLocalDataSourceProvider.get());
  }

  public static TariffsRepositoryImpl_Factory create(
      Provider<TariffsRemoteDataSource> tariffsRemoteDataSourceProvider,
      Provider<TariffsLocalDataSource> tariffsLocalDataSourceProvider) {
    return new TariffsRepositoryImpl_Factory(tariffsRemoteDataSourceProvider, tariffsLocalDataSourceProvider);
  }

  /**
   * Can be called without a factory instance, for example when both data sources are already at
   * hand.
   */
  public static TariffsRepositoryImpl newInstance(TariffsRemoteDataSource tariffsRemoteDataSource,
      TariffsLocalDataSource tariffsLocalDataSource) {
    return new TariffsRepositoryImpl(tariffsRemoteDataSource, tariffsLocalDataSource);
  }
}
