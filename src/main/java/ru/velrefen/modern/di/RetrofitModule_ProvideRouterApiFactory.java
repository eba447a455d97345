/*
 * Dagger factory for RouterApi. get() takes a Retrofit from its provider and passes it to the
 * static provideRouterApi, which has RetrofitModule turn it into the API and refuses a null
 * result.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.velrefen.modern.data.network.RouterApi;

public final class RetrofitModule_ProvideRouterApiFactory implements Factory<RouterApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideRouterApiFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RouterApi get() {
    // The Retrofit provider decides which Retrofit the API is built on; this class only forwards
    // it.
    return provideRouterApi(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideRouterApiFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideRouterApiFactory(module, retrofitProvider);
  }

  public static RouterApi provideRouterApi(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterApi(retrofit));
  }
}
