/*
 * Turns IntercomsModule's provideIntercomsApi method into a Dagger factory for IntercomsApi. It
 * keeps the module instance and a provider of an OkHttp HttpLoggingInterceptor. get() resolves the
 * interceptor and calls the module through the static provideIntercomsApi.
 */
package ru.velrefen.modern.features.intercom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import ru.velrefen.modern.features.intercom.data.IntercomsApi;

public final class IntercomsModule_ProvideIntercomsApiFactory implements Factory<IntercomsApi> {
  private final IntercomsModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public IntercomsModule_ProvideIntercomsApiFactory(IntercomsModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public IntercomsApi get() {
    // The interceptor is requested anew on every call, and the module method runs each time.
    return provideIntercomsApi(module, httpLoggingInterceptorProvider.get());
  }

  public static IntercomsModule_ProvideIntercomsApiFactory create(IntercomsModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new IntercomsModule_ProvideIntercomsApiFactory(module, httpLoggingInterceptorProvider);
  }

  public static IntercomsApi provideIntercomsApi(IntercomsModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // If the module method returns null, checkNotNullFromProvides throws, so a null API is never
    // handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideIntercomsApi(httpLoggingInterceptor));
  }
}
