/*
 * Dagger factory for the OkHttpClient that RetrofitModule.provideRouterOkHttp builds from an
 * HttpLoggingInterceptor. get() fetches the interceptor at call time. The static
 * provideRouterOkHttp then calls the module and throws NullPointerException on a null client.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideRouterOkHttpFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RetrofitModule_ProvideRouterOkHttpFactory(RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached, so every get() asks the module for a new client built with whatever
    // interceptor the provider returns.
    return provideRouterOkHttp(module, httpLoggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideRouterOkHttpFactory create(RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new RetrofitModule_ProvideRouterOkHttpFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideRouterOkHttp(RetrofitModule instance, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterOkHttp(httpLoggingInterceptor));
  }
}
