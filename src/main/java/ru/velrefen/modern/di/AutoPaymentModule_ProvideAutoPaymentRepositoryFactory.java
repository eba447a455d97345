/*
 * Dagger factory for AutoPaymentRepository. It pulls one local and one remote auto-payment data
 * source from their providers and hands both to AutoPaymentModule, which assembles the repository.
 * The local and remote providers are usually the sibling factories in this package, though any
 * Provider of the right type works. No result is kept, so every get resolves both dependencies
 * afresh unless their providers are scoped.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.domain.data.repository.payments.AutoPaymentRepository;
import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentLocalDataSource;
import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentRemoteDataSource;

public final class AutoPaymentModule_ProvideAutoPaymentRepositoryFactory implements Factory<AutoPaymentRepository> {
  private final AutoPaymentModule module;

  private final Provider<AutoPaymentLocalDataSource> autoPaymentLocalDataSourceProvider;

  private final Provider<AutoPaymentRemoteDataSource> autoPaymentRemoteDataSourceProvider;

  public AutoPaymentModule_ProvideAutoPaymentRepositoryFactory(AutoPaymentModule module,
      Provider<AutoPaymentLocalDataSource> autoPaymentLocalDataSourceProvider,
      Provider<AutoPaymentRemoteDataSource> autoPaymentRemoteDataSourceProvider) {
    this.module = module;
    this.autoPaymentLocalDataSourceProvider = autoPaymentLocalDataSourceProvider;
    this.autoPaymentRemoteDataSourceProvider = autoPaymentRemoteDataSourceProvider;
  }

  @Override
  public AutoPaymentRepository get() {
    // The local source is resolved before the remote one. A failure in the local provider means
    // the remote provider is not called.
    return provideAutoPaymentRepository(module, autoPaymentLocalDataSourceProvider.get(), autoPaymentRemoteDataSourceProvider.get());
  }

  public static AutoPaymentModule_ProvideAutoPaymentRepositoryFactory create(
      AutoPaymentModule module,
      Provider<AutoPaymentLocalDataSource> autoPaymentLocalDataSourceProvider,
      Provider<AutoPaymentRemoteDataSource> autoPaymentRemoteDataSourceProvider) {
    return new AutoPaymentModule_ProvideAutoPaymentRepositoryFactory(module, autoPaymentLocalDataSourceProvider, autoPaymentRemoteDataSourceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null instead of a repository. This is the
   * single point where the module method is actually invoked.
   */
  public static AutoPaymentRepository provideAutoPaymentRepository(AutoPaymentModule instance,
      AutoPaymentLocalDataSource autoPaymentLocalDataSource,
      AutoPaymentRemoteDataSource autoPaymentRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPaymentRepository(autoPaymentLocalDataSource, autoPaymentRemoteDataSource));
  }
}
