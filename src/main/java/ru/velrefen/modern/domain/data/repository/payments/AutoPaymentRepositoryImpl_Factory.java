/*
 * Builds an AutoPaymentRepositoryImpl for Dagger from two providers, one for the remote and one
 * for the local auto-payment data source. The providers are held as fields and resolved only when
 * get() runs. Each get() call asks both providers again and passes their results to newInstance in
 * constructor order: remote first, then local.
 */
package ru.velrefen.modern.domain.data.repository.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentLocalDataSource;
import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentRemoteDataSource;

public final class AutoPaymentRepositoryImpl_Factory implements Factory<AutoPaymentRepositoryImpl> {
  private final Provider<AutoPaymentRemoteDataSource> autoPaymentRemoteDataSourceProvider;

  private final Provider<AutoPaymentLocalDataSource> autoPaymentLocalDataSourceProvider;

  public AutoPaymentRepositoryImpl_Factory(
      Provider<AutoPaymentRemoteDataSource> autoPaymentRemoteDataSourceProvider,
      Provider<AutoPaymentLocalDataSource> autoPaymentLocalDataSourceProvider) {
    this.autoPaymentRemoteDataSourceProvider = autoPaymentRemoteDataSourceProvider;
    this.autoPaymentLocalDataSourceProvider = autoPaymentLocalDataSourceProvider;
  }

  @Override
  public AutoPaymentRepositoryImpl get() {
    // Remote is resolved before local. Whether either call returns a shared or a fresh object
    // depends on the bindings behind the providers, not on this class.
    return newInstance(autoPaymentRemoteDataSourceProvider.get(), autoPaymentLocalDataSourceProvider.get());
  }

  public static AutoPaymentRepositoryImpl_Factory create(
      Provider<AutoPaymentRemoteDataSource> autoPaymentRemoteDataSourceProvider,
      Provider<AutoPaymentLocalDataSource> autoPaymentLocalDataSourceProvider) {
    return new AutoPaymentRepositoryImpl_Factory(autoPaymentRemoteDataSourceProvider, autoPaymentLocalDataSourceProvider);
  }

  public static AutoPaymentRepositoryImpl newInstance(
      AutoPaymentRemoteDataSource autoPaymentRemoteDataSource,
      AutoPaymentLocalDataSource autoPaymentLocalDataSource) {
    return new AutoPaymentRepositoryImpl(autoPaymentRemoteDataSource, autoPaymentLocalDataSource);
  }
}
