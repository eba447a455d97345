/*
 * Builds the RegularRetrofit for Dagger from an OkHttpClient and a Gson instance through
 * RetrofitModule.provideRegularRetrofit. Each get() resolves the client first and then Gson from
 * the stored providers, and the static helper null-checks what the module returns.
 */
package ru.velrefen.modern.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.velrefen.data.RegularRetrofit;

public final class RetrofitModule_ProvideRegularRetrofitFactory implements Factory<RegularRetrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideRegularRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RegularRetrofit get() {
    // Both providers are read on every call. A new RegularRetrofit per call is avoided only if the
    // module or a scoped wrapper caches it.
    return provideRegularRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvideRegularRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideRegularRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static RegularRetrofit provideRegularRetrofit(RetrofitModule instance,
      OkHttpClient okHttpClient, Gson gson) {
    // A null RegularRetrofit from the module throws a NullPointerException here instead of failing
    // later in the API factory that consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideRegularRetrofit(okHttpClient, gson));
  }
}
