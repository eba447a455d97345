/*
 * Dagger factory that builds AutoPaymentRemoteDataSource by passing an APIMethodsNew from its
 * provider to AutoPaymentModule. Nothing is cached here, so each get may build a new source unless
 * the module or an outer scope reuses one.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentRemoteDataSource;

public final class AutoPaymentModule_ProvideAutoPaymentRemoteDataSourceFactory implements Factory<AutoPaymentRemoteDataSource> {
  private final AutoPaymentModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public AutoPaymentModule_ProvideAutoPaymentRemoteDataSourceFactory(AutoPaymentModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AutoPaymentRemoteDataSource get() {
    // The API service is resolved from its provider at every get, not when the factory is
    // constructed.
    return provideAutoPaymentRemoteDataSource(module, apiServiceProvider.get());
  }

  public static AutoPaymentModule_ProvideAutoPaymentRemoteDataSourceFactory create(
      AutoPaymentModule module, Provider<APIMethodsNew> apiServiceProvider) {
    return new AutoPaymentModule_ProvideAutoPaymentRemoteDataSourceFactory(module, apiServiceProvider);
  }

  /**
   * The static form lets callers that already hold the module and service skip the factory. It
   * throws NullPointerException if the module returns null.
   */
  public static AutoPaymentRemoteDataSource provideAutoPaymentRemoteDataSource(
      AutoPaymentModule instance, APIMethodsNew apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPaymentRemoteDataSource(apiService));
  }
}
