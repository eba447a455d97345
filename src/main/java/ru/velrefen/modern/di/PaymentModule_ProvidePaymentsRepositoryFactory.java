/*
 * Supplies a PaymentsRepository to Dagger by delegating to
 * PaymentModule.providePaymentsRepository. Each get() pulls an APIMethodsNew and then a
 * CoroutineScope from the two stored providers and passes them, with the module, to the static
 * helper, which rejects a null result. The factory stores nothing between calls, so whether a
 * repository is reused depends on the module method or on a scoped wrapper around this factory.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.domain.data.repository.payments.PaymentsRepository;

public final class PaymentModule_ProvidePaymentsRepositoryFactory implements Factory<PaymentsRepository> {
  private final PaymentModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  private final Provider<CoroutineScope> repositoryCoroutineScopeProvider;

  public PaymentModule_ProvidePaymentsRepositoryFactory(PaymentModule module,
      Provider<APIMethodsNew> apiServiceProvider,
      Provider<CoroutineScope> repositoryCoroutineScopeProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryCoroutineScopeProvider = repositoryCoroutineScopeProvider;
  }

  @Override
  public PaymentsRepository get() {
    // The providers are resolved here rather than in the constructor, so the API service and scope
    // are fetched only when a repository is actually requested.
    return providePaymentsRepository(module, apiServiceProvider.get(), repositoryCoroutineScopeProvider.get());
  }

  public static PaymentModule_ProvidePaymentsRepositoryFactory create(PaymentModule module,
      Provider<APIMethodsNew> apiServiceProvider,
      Provider<CoroutineScope> repositoryCoroutineScopeProvider) {
    return new PaymentModule_ProvidePaymentsRepositoryFactory(module, apiServiceProvider, repositoryCoroutineScopeProvider);
  }

  public static PaymentsRepository providePaymentsRepository(PaymentModule instance,
      APIMethodsNew apiService, CoroutineScope repositoryCoroutineScope) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsRepository(apiService, repositoryCoroutineScope));
  }
}
