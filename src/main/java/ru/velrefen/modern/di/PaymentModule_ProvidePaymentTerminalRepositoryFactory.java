/*
 * Dagger factory for PaymentTerminalRepository. It hands an APIMethodsNew from its provider to
 * PaymentModule, which builds the repository. It keeps no instance between calls, so sharing
 * depends on scoping outside this class.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.domain.data.repository.payments.PaymentTerminalRepository;

public final class PaymentModule_ProvidePaymentTerminalRepositoryFactory implements Factory<PaymentTerminalRepository> {
  private final PaymentModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public PaymentModule_ProvidePaymentTerminalRepositoryFactory(PaymentModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaymentTerminalRepository get() {
    // The service is resolved from the provider every time get runs.
    return providePaymentTerminalRepository(module, apiServiceProvider.get());
  }

  public static PaymentModule_ProvidePaymentTerminalRepositoryFactory create(PaymentModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new PaymentModule_ProvidePaymentTerminalRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * The static form can be called directly with a module and service. It throws
   * NullPointerException if the module returns null.
   */
  public static PaymentTerminalRepository providePaymentTerminalRepository(PaymentModule instance,
      APIMethodsNew apiService) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentTerminalRepository(apiService));
  }
}
