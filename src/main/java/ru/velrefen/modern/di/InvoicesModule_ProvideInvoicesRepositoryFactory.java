/*
 * Dagger factory for InvoicesRepository. It takes an APIMethodsNew from its provider and asks
 * InvoicesModule to build the repository. It holds no repository between calls, so reuse depends
 * on the module or an outer scope.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.domain.data.repository.invoices.InvoicesRepository;

public final class InvoicesModule_ProvideInvoicesRepositoryFactory implements Factory<InvoicesRepository> {
  private final InvoicesModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public InvoicesModule_ProvideInvoicesRepositoryFactory(InvoicesModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InvoicesRepository get() {
    // The API service is fetched at each get, not fixed at construction time.
    return provideInvoicesRepository(module, apiServiceProvider.get());
  }

  public static InvoicesModule_ProvideInvoicesRepositoryFactory create(InvoicesModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new InvoicesModule_ProvideInvoicesRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static InvoicesRepository provideInvoicesRepository(InvoicesModule instance,
      APIMethodsNew apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoicesRepository(apiService));
  }
}
