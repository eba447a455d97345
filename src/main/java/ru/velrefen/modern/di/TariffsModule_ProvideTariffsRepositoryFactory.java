/*
 * Assembles a TariffsRepository from a remote and a local tariffs data source through
 * TariffsModule.provideTariffsRepository. Each get() resolves the remote source first and then the
 * local one from the stored providers, and passes both with the module to the static helper. The
 * helper rejects a null result. Each source provider runs its own module call, so one repository
 * request can reach the API service through the remote source while the local source needs
 * nothing.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.domain.data.repository.payments.TariffsRepository;
import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsLocalDataSource;
import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsRemoteDataSource;

public final class TariffsModule_ProvideTariffsRepositoryFactory implements Factory<TariffsRepository> {
  private final TariffsModule module;

  private final Provider<TariffsRemoteDataSource> tariffsRemoteDataSourceProvider;

  private final Provider<TariffsLocalDataSource> tariffsLocalDataSourceProvider;

  public TariffsModule_ProvideTariffsRepositoryFactory(TariffsModule module,
      Provider<TariffsRemoteDataSource> tariffsRemoteDataSourceProvider,
      Provider<TariffsLocalDataSource> tariffsLocalDataSourceProvider) {
    this.module = module;
    this.tariffsRemoteDataSourceProvider = tariffsRemoteDataSourceProvider;
    this.tariffsLocalDataSourceProvider = tariffsLocalDataSourceProvider;
  }

  @Override
  public TariffsRepository get() {
    // The remote source is passed before the local one, which matches the module method's
    // parameter order. Both are resolved on every call, so nothing here caches the sources or the
    // repository.
    return provideTariffsRepository(module, tariffsRemoteDataSourceProvider.get(), tariffsLocalDataSourceProvider.get());
  }

  public static TariffsModule_ProvideTariffsRepositoryFactory create(TariffsModule module,
      Provider<TariffsRemoteDataSource> tariffsRemoteDataSourceProvider,
      Provider<TariffsLocalDataSource> tariffsLocalDataSourceProvider) {
    return new TariffsModule_ProvideTariffsRepositoryFactory(module, tariffsRemoteDataSourceProvider, tariffsLocalDataSourceProvider);
  }

  public static TariffsRepository provideTariffsRepository(TariffsModule instance,
      TariffsRemoteDataSource tariffsRemoteDataSource,
      TariffsLocalDataSource tariffsLocalDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers always receive a non-null repository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideTariffsRepository(tariffsRemoteDataSource, tariffsLocalDataSource));
  }
}
