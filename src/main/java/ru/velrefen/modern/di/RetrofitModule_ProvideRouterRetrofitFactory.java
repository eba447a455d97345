/*
 * Dagger factory for the Retrofit that RetrofitModule.provideRouterRetrofit builds from an
 * OkHttpClient and a Gson. get() reads both from their providers, client first. It passes them to
 * the static provideRouterRetrofit, which calls the module and throws NullPointerException if it
 * returns null.
 */
package ru.velrefen.modern.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRouterRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideRouterRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient used here is whichever one okHttpClientProvider supplies; the package has
    // more than one factory producing OkHttpClient, so that choice is made in create().
    return provideRouterRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvideRouterRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideRouterRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRouterRetrofit(RetrofitModule instance, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterRetrofit(okHttpClient, gson));
  }
}
