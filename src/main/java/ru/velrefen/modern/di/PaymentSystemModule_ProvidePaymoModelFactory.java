/*
 * Builds a PaymoModelOperations for Dagger through PaymentSystemModule.providePaymoModel. Each
 * get() resolves a RouterApi and then an APIMethodsNew from the stored providers and hands both,
 * with the module, to the static providePaymoModel, which fails on a null result.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.data.network.RouterApi;

public final class PaymentSystemModule_ProvidePaymoModelFactory implements Factory<PaymoModelOperations> {
  private final PaymentSystemModule module;

  private final Provider<RouterApi> routerApiProvider;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public PaymentSystemModule_ProvidePaymoModelFactory(PaymentSystemModule module,
      Provider<RouterApi> routerApiProvider, Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.routerApiProvider = routerApiProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaymoModelOperations get() {
    // The provider values are passed in the same order as the module method's parameters, and
    // because RouterApi and APIMethodsNew are different types, a swap would not compile.
    return providePaymoModel(module, routerApiProvider.get(), apiServiceProvider.get());
  }

  public static PaymentSystemModule_ProvidePaymoModelFactory create(PaymentSystemModule module,
      Provider<RouterApi> routerApiProvider, Provider<APIMethodsNew> apiServiceProvider) {
    return new PaymentSystemModule_ProvidePaymoModelFactory(module, routerApiProvider, apiServiceProvider);
  }

  public static PaymoModelOperations providePaymoModel(PaymentSystemModule instance,
      RouterApi routerApi, APIMethodsNew apiService) {
    // The static form lets a caller that already holds both dependencies get the null-checked
    // result without creating a factory.
    return Preconditions.checkNotNullFromProvides(instance.providePaymoModel(routerApi, apiService));
  }
}
