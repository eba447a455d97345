/*
 * Turns a RegularRetrofit into the APIMethodsNew service through RetrofitModule.provideApiMethods.
 * Several factories in this package take a Provider<APIMethodsNew>, including those for the
 * payments repository, the tariffs remote source and the paymo model.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.data.RegularRetrofit;
import ru.velrefen.modern.data.network.APIMethodsNew;

public final class RetrofitModule_ProvideApiMethodsFactory implements Factory<APIMethodsNew> {
  private final RetrofitModule module;

  private final Provider<RegularRetrofit> retrofitProvider;

  public RetrofitModule_ProvideApiMethodsFactory(RetrofitModule module,
      Provider<RegularRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIMethodsNew get() {
    // The retrofit provider is resolved only when the service is requested, so creating this
    // factory builds no network objects.
    return provideApiMethods(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiMethodsFactory create(RetrofitModule module,
      Provider<RegularRetrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiMethodsFactory(module, retrofitProvider);
  }

  public static APIMethodsNew provideApiMethods(RetrofitModule instance, RegularRetrofit retrofit) {
    // The module result is null-checked, and a null service throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiMethods(retrofit));
  }
}
